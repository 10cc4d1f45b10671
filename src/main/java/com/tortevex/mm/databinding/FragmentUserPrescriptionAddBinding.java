/*
 * Gives typed access to the 29 child views of the fragment_user_prescription_add layout, whose
 * root is a NestedScrollView. The inflate overloads inflate that layout and pass its root to bind,
 * and bind can also be called on a view already inflated from it. bind resolves each child by ID
 * in field order and stops at the first one that is absent, throwing a NullPointerException built
 * from that ID's resource name, so a constructed instance never holds a null field. The fields are
 * public and final and are set once in the private constructor.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentUserPrescriptionAddBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clPrescription;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etAgentFee;

  @NonNull
  public final EditText etConsultationResult;

  @NonNull
  public final EditText etDailyDose;

  @NonNull
  public final EditText etFee;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTotalDose;

  @NonNull
  public final LinearLayout llMemberTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgentFee;

  @NonNull
  public final TextView tvAgentallFee;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberSex;

  @NonNull
  public final TextView tvMi1;

  @NonNull
  public final TextView tvMi2;

  @NonNull
  public final TextView tvMi3;

  @NonNull
  public final TextView tvMi4;

  @NonNull
  public final TextView tvMi5;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvPriceAll;

  /**
   * Takes every view already resolved and non-null; kept private so bind is the only way to build
   * one.
   */
  private FragmentUserPrescriptionAddBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clPrescription,
      @NonNull EditText etAdvice, @NonNull EditText etAgentFee,
      @NonNull EditText etConsultationResult, @NonNull EditText etDailyDose, @NonNull EditText etFee,
      @NonNull EditText etNum, @NonNull EditText etTotalDose, @NonNull LinearLayout llMemberTitle,
      @NonNull TextView tvAdd, @NonNull TextView tvAgentFee, @NonNull TextView tvAgentallFee,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvFee,
      @NonNull TextView tvImport, @NonNull TextView tvLine, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvMemberName, @NonNull TextView tvMemberSex,
      @NonNull TextView tvMi1, @NonNull TextView tvMi2, @NonNull TextView tvMi3,
      @NonNull TextView tvMi4, @NonNull TextView tvMi5, @NonNull TextView tvPrescription,
      @NonNull TextView tvPriceAll) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clPrescription = clPrescription;
    this.etAdvice = etAdvice;
    this.etAgentFee = etAgentFee;
    this.etConsultationResult = etConsultationResult;
    this.etDailyDose = etDailyDose;
    this.etFee = etFee;
    this.etNum = etNum;
    this.etTotalDose = etTotalDose;
    this.llMemberTitle = llMemberTitle;
    this.tvAdd = tvAdd;
    this.tvAgentFee = tvAgentFee;
    this.tvAgentallFee = tvAgentallFee;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFee = tvFee;
    this.tvImport = tvImport;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvMemberName = tvMemberName;
    this.tvMemberSex = tvMemberSex;
    this.tvMi1 = tvMi1;
    this.tvMi2 = tvMi2;
    this.tvMi3 = tvMi3;
    this.tvMi4 = tvMi4;
    this.tvMi5 = tvMi5;
    this.tvPrescription = tvPrescription;
    this.tvPriceAll = tvPriceAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPrescriptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPrescriptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects;
    // attaching to the parent, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_user_prescription_add, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPrescriptionAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one. If et_fee is missing,
    // btn_commit through et_daily_dose succeed, then the break leaves id equal to et_fee and the
    // later views are never looked up.
    missingId: {
      id = R.id.btn_commit;
      // The generic findViewById result is cast to the local's declared type on assignment, so a
      // view with this ID but a different class throws ClassCastException here instead of the
      // missing-ID error; the same holds for every lookup below.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_prescription;
      ConstraintLayout clPrescription = rootView.findViewById(id);
      if (clPrescription == null) {
        break missingId;
      }

      id = R.id.et_advice;
      EditText etAdvice = rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.et_agent_fee;
      EditText etAgentFee = rootView.findViewById(id);
      if (etAgentFee == null) {
        break missingId;
      }

      id = R.id.et_consultation_result;
      EditText etConsultationResult = rootView.findViewById(id);
      if (etConsultationResult == null) {
        break missingId;
      }

      id = R.id.et_daily_dose;
      EditText etDailyDose = rootView.findViewById(id);
      if (etDailyDose == null) {
        break missingId;
      }

      id = R.id.et_fee;
      EditText etFee = rootView.findViewById(id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_total_dose;
      EditText etTotalDose = rootView.findViewById(id);
      if (etTotalDose == null) {
        break missingId;
      }

      id = R.id.ll_member_title;
      LinearLayout llMemberTitle = rootView.findViewById(id);
      if (llMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_agent_fee;
      TextView tvAgentFee = rootView.findViewById(id);
      if (tvAgentFee == null) {
        break missingId;
      }

      id = R.id.tv_agentall_fee;
      TextView tvAgentallFee = rootView.findViewById(id);
      if (tvAgentallFee == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line_3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_sex;
      TextView tvMemberSex = rootView.findViewById(id);
      if (tvMemberSex == null) {
        break missingId;
      }

      // The five tv_mi IDs are separate lookups and each is required; there is no loop, so adding
      // another means a new field, constructor parameter, assignment and lookup.
      id = R.id.tv_mi_1;
      TextView tvMi1 = rootView.findViewById(id);
      if (tvMi1 == null) {
        break missingId;
      }

      id = R.id.tv_mi_2;
      TextView tvMi2 = rootView.findViewById(id);
      if (tvMi2 == null) {
        break missingId;
      }

      id = R.id.tv_mi_3;
      TextView tvMi3 = rootView.findViewById(id);
      if (tvMi3 == null) {
        break missingId;
      }

      id = R.id.tv_mi_4;
      TextView tvMi4 = rootView.findViewById(id);
      if (tvMi4 == null) {
        break missingId;
      }

      id = R.id.tv_mi_5;
      TextView tvMi5 = rootView.findViewById(id);
      if (tvMi5 == null) {
        break missingId;
      }

      id = R.id.tv_prescription;
      TextView tvPrescription = rootView.findViewById(id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = rootView.findViewById(id);
      if (tvPriceAll == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type (seven EditText and nineteen TextView), so a swapped pair would
      // compile and bind the wrong view to a field.
      return new FragmentUserPrescriptionAddBinding((NestedScrollView) rootView, btnCommit,
          clPrescription, etAdvice, etAgentFee, etConsultationResult, etDailyDose, etFee, etNum,
          etTotalDose, llMemberTitle, tvAdd, tvAgentFee, tvAgentallFee, tvDelete, tvEdit, tvFee,
          tvImport, tvLine, tvLine2, tvLine3, tvMemberName, tvMemberSex, tvMi1, tvMi2, tvMi3, tvMi4,
          tvMi5, tvPrescription, tvPriceAll);
    }
    // Yields a message like "Missing required view with ID: com.tortevex.mm:id/btn_commit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the success path returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
