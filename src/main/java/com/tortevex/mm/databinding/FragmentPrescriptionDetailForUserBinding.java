/*
 * Binds the fragment_prescription_detail_for_user layout to typed references. This covers a
 * ConstraintLayout root and twenty-four child views, including a Button, an ImageView and layouts
 * of two different linear-layout classes. inflate builds the tree and passes it to bind. bind
 * resolves each id in a fixed sequence and only then calls the private constructor, so a finished
 * binding holds no null reference. getRoot returns the root that bind received. Fields are final,
 * which ties each binding to a single inflated tree. A missing id or a mismatched view class makes
 * bind throw instead of returning a partial binding.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentPrescriptionDetailForUserBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a ConstraintLayout, the type that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final ConstraintLayout clPrescription;

  /**
   * Declared as TextView, so only TextView methods are available. Any TextView subclass in the
   * layout, EditText included, satisfies the lookup.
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
  public final ImageView ivPrescriptionNoPay;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Typed as LinearLayoutCompat, while llPaySuccess is a plain LinearLayout. Each lookup in bind
   * must find a view of exactly the class, or a subclass, that its field declares.
   */
  @NonNull
  public final LinearLayoutCompat llConsultationResult;

  @NonNull
  public final LinearLayout llPaySuccess;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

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
  public final TextView tvPrescriptionNoPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTotal;

  /**
   * Reached only from bind after all twenty-four lookups have succeeded, so every assigned field
   * is non-null.
   */
  private FragmentPrescriptionDetailForUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPay, @NonNull ConstraintLayout clPrescription,
      @NonNull TextView etAdvice, @NonNull TextView etAgentFee, @NonNull TextView etConsultationFee,
      @NonNull TextView etConsultationResult, @NonNull TextView etDailyDose,
      @NonNull TextView etNum, @NonNull TextView etTotalDose,
      @NonNull ImageView ivPrescriptionNoPay, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llConsultationResult,
      @NonNull LinearLayout llPaySuccess, @NonNull TextView tvDate,
      @NonNull TextView tvDoctorName, @NonNull TextView tvMi1, @NonNull TextView tvMi2,
      @NonNull TextView tvMi3, @NonNull TextView tvMi4, @NonNull TextView tvMi5,
      @NonNull TextView tvPrescription, @NonNull TextView tvPrescriptionNoPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.clPrescription = clPrescription;
    this.etAdvice = etAdvice;
    this.etAgentFee = etAgentFee;
    this.etConsultationFee = etConsultationFee;
    this.etConsultationResult = etConsultationResult;
    this.etDailyDose = etDailyDose;
    this.etNum = etNum;
    this.etTotalDose = etTotalDose;
    this.ivPrescriptionNoPay = ivPrescriptionNoPay;
    this.llBottom = llBottom;
    this.llConsultationResult = llConsultationResult;
    this.llPaySuccess = llPaySuccess;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvMi1 = tvMi1;
    this.tvMi2 = tvMi2;
    this.tvMi3 = tvMi3;
    this.tvMi4 = tvMi4;
    this.tvMi5 = tvMi5;
    this.tvPrescription = tvPrescription;
    this.tvPrescriptionNoPay = tvPrescriptionNoPay;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionDetailForUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply and the root is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionDetailForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater compute layout params for it, and false prevents
    // automatic attachment, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_prescription_detail_for_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionDetailForUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The only way past this block is a break, which leaves id equal to the lookup that returned
    // null. Success returns from inside.
    missingId: {
      // findViewById searches this root's subtree and returns null for an absent id. A present
      // view of the wrong class throws ClassCastException at the typed assignment.
      id = R.id.bt_pay;
      Button btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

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

      id = R.id.iv_prescription_no_pay;
      ImageView ivPrescriptionNoPay = rootView.findViewById(id);
      if (ivPrescriptionNoPay == null) {
        break missingId;
      }

      // The lookup for llBottom expects a LinearLayoutCompat, and the lookup for llPaySuccess
      // further down expects a plain LinearLayout. A layout that swaps these classes fails here
      // with ClassCastException, not with the missing-view message.
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_consultation_result;
      LinearLayoutCompat llConsultationResult = rootView.findViewById(id);
      if (llConsultationResult == null) {
        break missingId;
      }

      id = R.id.ll_pay_success;
      LinearLayout llPaySuccess = rootView.findViewById(id);
      if (llPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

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

      // Order decides which gap is reported. If tv_prescription_no_pay and tv_price_total are both
      // absent, the break happens here, and the later id is never checked.
      id = R.id.tv_prescription_no_pay;
      TextView tvPrescriptionNoPay = rootView.findViewById(id);
      if (tvPrescriptionNoPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after all child lookups have passed.
      return new FragmentPrescriptionDetailForUserBinding((ConstraintLayout) rootView, btPay,
          clPrescription, etAdvice, etAgentFee, etConsultationFee, etConsultationResult,
          etDailyDose, etNum, etTotalDose, ivPrescriptionNoPay, llBottom, llConsultationResult,
          llPaySuccess, tvDate, tvDoctorName, tvMi1, tvMi2, tvMi3, tvMi4, tvMi5, tvPrescription,
          tvPrescriptionNoPay, tvPrice, tvPriceTotal);
    }
    // getResourceName converts the saved integer id into its package:id/entry name. For example,
    // an absent bt_pay yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
