/*
 * Binds the fragment_me layout, whose root is a NestedScrollView, to 25 typed child references:
 * three ImageViews, three LinearLayouts and nineteen TextViews. inflate builds the tree from
 * R.layout.fragment_me and passes it to bind, which looks up every child by ID. No child is
 * optional. Removing any of these IDs from the layout makes bind throw, so a section has to be
 * hidden through its view's visibility while it stays in the layout.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as NestedScrollView, so callers get the scrolling
   * API without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llDoctorTool;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserTool;

  @NonNull
  public final TextView tvAppointAll;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvContacctAssis;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDoctorRegwater;

  @NonNull
  public final TextView tvDoctorUser;

  /**
   * Bound from R.id.tv_head_portrait as an ImageView despite the tv prefix, so it takes images,
   * not text.
   */
  @NonNull
  public final ImageView tvHeadPortrait;

  @NonNull
  public final TextView tvLoginAndRegister;

  @NonNull
  public final TextView tvMemberVip;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPrescriptionIncome;

  @NonNull
  public final TextView tvReturnedorder;

  @NonNull
  public final TextView tvShareIncome;

  @NonNull
  public final TextView tvShareLog;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserShare;

  @NonNull
  public final TextView tvWaitevaluate;

  @NonNull
  public final TextView tvWaitpay;

  @NonNull
  public final TextView tvWaitvisit;

  /**
   * Private, so instances come only from bind; parameters are in alphabetical order of field name,
   * the same order as the fields.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llDoctorTool,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserTool,
      @NonNull TextView tvAppointAll, @NonNull TextView tvComplaint,
      @NonNull TextView tvContacctAssis, @NonNull TextView tvCoupon,
      @NonNull TextView tvDoctorRegwater, @NonNull TextView tvDoctorUser,
      @NonNull ImageView tvHeadPortrait, @NonNull TextView tvLoginAndRegister,
      @NonNull TextView tvMemberVip, @NonNull TextView tvPatient,
      @NonNull TextView tvPrescriptionIncome, @NonNull TextView tvReturnedorder,
      @NonNull TextView tvShareIncome, @NonNull TextView tvShareLog, @NonNull TextView tvUserMobile,
      @NonNull TextView tvUserName, @NonNull TextView tvUserShare, @NonNull TextView tvWaitevaluate,
      @NonNull TextView tvWaitpay, @NonNull TextView tvWaitvisit) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivSetting = ivSetting;
    this.llDoctorTool = llDoctorTool;
    this.llUserInfo = llUserInfo;
    this.llUserTool = llUserTool;
    this.tvAppointAll = tvAppointAll;
    this.tvComplaint = tvComplaint;
    this.tvContacctAssis = tvContacctAssis;
    this.tvCoupon = tvCoupon;
    this.tvDoctorRegwater = tvDoctorRegwater;
    this.tvDoctorUser = tvDoctorUser;
    this.tvHeadPortrait = tvHeadPortrait;
    this.tvLoginAndRegister = tvLoginAndRegister;
    this.tvMemberVip = tvMemberVip;
    this.tvPatient = tvPatient;
    this.tvPrescriptionIncome = tvPrescriptionIncome;
    this.tvReturnedorder = tvReturnedorder;
    this.tvShareIncome = tvShareIncome;
    this.tvShareLog = tvShareLog;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvUserShare = tvUserShare;
    this.tvWaitevaluate = tvWaitevaluate;
    this.tvWaitpay = tvWaitpay;
    this.tvWaitvisit = tvWaitvisit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returning NestedScrollView instead of View still satisfies ViewBinding.getRoot because Java
    // allows covariant return types.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; adding to the parent
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom in the same order as the constructor arguments. If a layout lacks
    // several IDs, the one earliest in this order is reported: with both ll_user_tool and
    // tv_coupon absent, the message names ll_user_tool.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // IDs mix camel case (ivSetting, tvAppointAll) and underscores (iv_qr_code); each lookup
      // uses the resource name exactly as it is declared.
      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_doctor_tool;
      // llDoctorTool, llUserInfo and llUserTool are all required, so all three groups must exist
      // in the layout for binding to succeed.
      LinearLayout llDoctorTool = rootView.findViewById(id);
      if (llDoctorTool == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_tool;
      LinearLayout llUserTool = rootView.findViewById(id);
      if (llUserTool == null) {
        break missingId;
      }

      id = R.id.tvAppointAll;
      TextView tvAppointAll = rootView.findViewById(id);
      if (tvAppointAll == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_contacct_assis;
      TextView tvContacctAssis = rootView.findViewById(id);
      if (tvContacctAssis == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_doctor_regwater;
      TextView tvDoctorRegwater = rootView.findViewById(id);
      if (tvDoctorRegwater == null) {
        break missingId;
      }

      id = R.id.tv_doctor_user;
      TextView tvDoctorUser = rootView.findViewById(id);
      if (tvDoctorUser == null) {
        break missingId;
      }

      id = R.id.tv_head_portrait;
      // The assignment casts the findViewById result, so if the layout declared a TextView under
      // this ID it would throw ClassCastException, not the missing-view error.
      ImageView tvHeadPortrait = rootView.findViewById(id);
      if (tvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_login_and_register;
      TextView tvLoginAndRegister = rootView.findViewById(id);
      if (tvLoginAndRegister == null) {
        break missingId;
      }

      id = R.id.tv_member_vip;
      TextView tvMemberVip = rootView.findViewById(id);
      if (tvMemberVip == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_prescription_income;
      TextView tvPrescriptionIncome = rootView.findViewById(id);
      if (tvPrescriptionIncome == null) {
        break missingId;
      }

      id = R.id.tv_returnedorder;
      TextView tvReturnedorder = rootView.findViewById(id);
      if (tvReturnedorder == null) {
        break missingId;
      }

      id = R.id.tv_share_income;
      TextView tvShareIncome = rootView.findViewById(id);
      if (tvShareIncome == null) {
        break missingId;
      }

      id = R.id.tv_share_log;
      TextView tvShareLog = rootView.findViewById(id);
      if (tvShareLog == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_share;
      TextView tvUserShare = rootView.findViewById(id);
      if (tvUserShare == null) {
        break missingId;
      }

      id = R.id.tv_waitevaluate;
      TextView tvWaitevaluate = rootView.findViewById(id);
      if (tvWaitevaluate == null) {
        break missingId;
      }

      id = R.id.tv_waitpay;
      TextView tvWaitpay = rootView.findViewById(id);
      if (tvWaitpay == null) {
        break missingId;
      }

      id = R.id.tv_waitvisit;
      TextView tvWaitvisit = rootView.findViewById(id);
      if (tvWaitvisit == null) {
        break missingId;
      }

      // Twenty-five children plus the root are passed by position. Most are adjacent TextViews, so
      // swapping two would compile silently and bind the wrong views.
      return new FragmentMeBinding((NestedScrollView) rootView, ivQrCode, ivSetting, llDoctorTool,
          llUserInfo, llUserTool, tvAppointAll, tvComplaint, tvContacctAssis, tvCoupon,
          tvDoctorRegwater, tvDoctorUser, tvHeadPortrait, tvLoginAndRegister, tvMemberVip,
          tvPatient, tvPrescriptionIncome, tvReturnedorder, tvShareIncome, tvShareLog,
          tvUserMobile, tvUserName, tvUserShare, tvWaitevaluate, tvWaitpay, tvWaitvisit);
    }
    // Reached only after a break. For example, if tv_waitvisit is the only missing view, all 24
    // earlier lookups succeed and the message ends with com.tortevex.mm:id/tv_waitvisit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
