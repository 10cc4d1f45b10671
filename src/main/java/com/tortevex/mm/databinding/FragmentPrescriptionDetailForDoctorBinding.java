/*
 * Binds the fragment_prescription_detail_for_doctor layout, whose root is a NestedScrollView, to
 * typed view references. Either inflate overload creates the tree and passes its root to bind.
 * bind looks up twenty child views by id in a fixed order and passes them, with the root, to the
 * private constructor. getRoot later returns that root. All references are final and assigned
 * once, so the binding reflects exactly one tree. A missing id or a wrong root type makes bind
 * fail at once.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentPrescriptionDetailForDoctorBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPrescription;

  /**
   * Typed as TextView, so callers get only TextView methods here. A view of any TextView subclass,
   * such as EditText, still satisfies the lookup in bind.
   */
  @NonNull
  public final TextView etAdvice;

  @NonNull
  public final TextView etAgentFee;

  @NonNull
  public final TextView etConsultationFee;

  @NonNull
  public final TextView etConsultationResult;

  @NonNull
  public final TextView etDailyDose;

  @NonNull
  public final TextView etNum;

  @NonNull
  public final TextView etTotalDose;

  @NonNull
  public final LinearLayout llMemberTitle;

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
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that bind, which has already checked every lookup, is the only source of instances.
   * This keeps every field non-null.
   */
  private FragmentPrescriptionDetailForDoctorBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPrescription, @NonNull TextView etAdvice,
      @NonNull TextView etAgentFee, @NonNull TextView etConsultationFee,
      @NonNull TextView etConsultationResult, @NonNull TextView etDailyDose,
      @NonNull TextView etNum, @NonNull TextView etTotalDose,
      @NonNull LinearLayout llMemberTitle, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberSex, @NonNull TextView tvMi1, @NonNull TextView tvMi2,
      @NonNull TextView tvMi3, @NonNull TextView tvMi4, @NonNull TextView tvMi5,
      @NonNull TextView tvPayTips, @NonNull TextView tvPrescription, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clPrescription = clPrescription;
    this.etAdvice = etAdvice;
    this.etAgentFee = etAgentFee;
    this.etConsultationFee = etConsultationFee;
    this.etConsultationResult = etConsultationResult;
    this.etDailyDose = etDailyDose;
    this.etNum = etNum;
    this.etTotalDose = etTotalDose;
    this.llMemberTitle = llMemberTitle;
    this.tvMemberName = tvMemberName;
    this.tvMemberSex = tvMemberSex;
    this.tvMi1 = tvMi1;
    this.tvMi2 = tvMi2;
    this.tvMi3 = tvMi3;
    this.tvMi4 = tvMi4;
    this.tvMi5 = tvMi5;
    this.tvPayTips = tvPayTips;
    this.tvPrescription = tvPrescription;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionDetailForDoctorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionDetailForDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while false stops the inflater from
    // attaching, so attachment happens once, below, and only on request.
    View root = inflater.inflate(R.layout.fragment_prescription_detail_for_doctor, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionDetailForDoctorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling off the end of this labeled block only happens through a break. id then names the
    // view that was not found.
    missingId: {
      // findViewById searches the root and its descendants. It returns null when no view has this
      // id, and the cast implied by the generic return throws ClassCastException when the view
      // exists but is not a ConstraintLayout.
      id = R.id.cl_prescription;
      ConstraintLayout clPrescription = rootView.findViewById(id);
      if (clPrescription == null) {
        break missingId;
      }

      id = R.id.et_advice;
      TextView etAdvice = rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.et_agent_fee;
      TextView etAgentFee = rootView.findViewById(id);
      if (etAgentFee == null) {
        break missingId;
      }

      id = R.id.et_consultation_fee;
      TextView etConsultationFee = rootView.findViewById(id);
      if (etConsultationFee == null) {
        break missingId;
      }

      id = R.id.et_consultation_result;
      TextView etConsultationResult = rootView.findViewById(id);
      if (etConsultationResult == null) {
        break missingId;
      }

      id = R.id.et_daily_dose;
      TextView etDailyDose = rootView.findViewById(id);
      if (etDailyDose == null) {
        break missingId;
      }

      id = R.id.et_num;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_total_dose;
      TextView etTotalDose = rootView.findViewById(id);
      if (etTotalDose == null) {
        break missingId;
      }

      id = R.id.ll_member_title;
      LinearLayout llMemberTitle = rootView.findViewById(id);
      if (llMemberTitle == null) {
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

      // The five tv_mi ids are looked up one at a time, in numeric order. If tv_mi_3 is missing,
      // the break comes after tv_mi_1 and tv_mi_2 succeed, and id holds tv_mi_3.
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

      id = R.id.tv_pay_tips;
      TextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_prescription;
      TextView tvPrescription = rootView.findViewById(id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This cast requires that the inflated root is a NestedScrollView. A root of another class
      // throws ClassCastException even after every child lookup succeeded.
      return new FragmentPrescriptionDetailForDoctorBinding((NestedScrollView) rootView,
          clPrescription, etAdvice, etAgentFee, etConsultationFee, etConsultationResult,
          etDailyDose, etNum, etTotalDose, llMemberTitle, tvMemberName, tvMemberSex, tvMi1, tvMi2,
          tvMi3, tvMi4, tvMi5, tvPayTips, tvPrescription, tvPrice, tvStatus);
    }
    // getResourceName gives the full package:id/entry form of the id. For example, a missing
    // tv_status is reported by that name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
