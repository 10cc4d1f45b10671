/*
 * Gives typed access to the fifteen child views of the item_layout_appoint_listitem layout, two
 * ImageViews and thirteen TextViews under a LinearLayout root. Both inflate overloads converge on
 * bind. bind resolves the ids one after another, in the same order as the constructor parameters,
 * and builds the object only when all fifteen are present. Any absent view aborts the binding with
 * a NullPointerException naming it, so a caller never receives a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemLayoutAppointListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvAppointAgain;

  @NonNull
  public final TextView tvAppointContinuePay;

  @NonNull
  public final TextView tvAppointDocLczc;

  @NonNull
  public final TextView tvAppointDocName;

  @NonNull
  public final TextView tvAppointHospital;

  @NonNull
  public final TextView tvAppointMemberName;

  @NonNull
  public final TextView tvAppointMode;

  @NonNull
  public final TextView tvAppointNowEvaluate;

  @NonNull
  public final TextView tvAppointPayFee;

  @NonNull
  public final TextView tvAppointPayFeeLabel;

  @NonNull
  public final TextView tvAppointPayStatus;

  @NonNull
  public final TextView tvAppointSeeEvaluate;

  @NonNull
  public final TextView tvAppointTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the argument order must match the call in bind, since most parameters share the
   * TextView type and a swap would still compile.
   */
  private ItemLayoutAppointListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuth, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvAppointAgain, @NonNull TextView tvAppointContinuePay,
      @NonNull TextView tvAppointDocLczc, @NonNull TextView tvAppointDocName,
      @NonNull TextView tvAppointHospital, @NonNull TextView tvAppointMemberName,
      @NonNull TextView tvAppointMode, @NonNull TextView tvAppointNowEvaluate,
      @NonNull TextView tvAppointPayFee, @NonNull TextView tvAppointPayFeeLabel,
      @NonNull TextView tvAppointPayStatus, @NonNull TextView tvAppointSeeEvaluate,
      @NonNull TextView tvAppointTime) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivUserIcon = ivUserIcon;
    this.tvAppointAgain = tvAppointAgain;
    this.tvAppointContinuePay = tvAppointContinuePay;
    this.tvAppointDocLczc = tvAppointDocLczc;
    this.tvAppointDocName = tvAppointDocName;
    this.tvAppointHospital = tvAppointHospital;
    this.tvAppointMemberName = tvAppointMemberName;
    this.tvAppointMode = tvAppointMode;
    this.tvAppointNowEvaluate = tvAppointNowEvaluate;
    this.tvAppointPayFee = tvAppointPayFee;
    this.tvAppointPayFeeLabel = tvAppointPayFeeLabel;
    this.tvAppointPayStatus = tvAppointPayStatus;
    this.tvAppointSeeEvaluate = tvAppointSeeEvaluate;
    this.tvAppointTime = tvAppointTime;
  }

  /**
   * Returns the same root bind received, typed as LinearLayout, so callers can add it to a
   * container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAppointListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAppointListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says: the parent only supplies layout
    // parameters, and attaching happens by hand below, so bind always sees the bare item root;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_layout_appoint_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAppointListitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in field order; ivAuth is checked first, so a layout missing it reports ivAuth
      // even if later views are also missing.
      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvAppointAgain;
      TextView tvAppointAgain = rootView.findViewById(id);
      if (tvAppointAgain == null) {
        break missingId;
      }

      id = R.id.tvAppointContinuePay;
      TextView tvAppointContinuePay = rootView.findViewById(id);
      if (tvAppointContinuePay == null) {
        break missingId;
      }

      id = R.id.tvAppointDocLczc;
      TextView tvAppointDocLczc = rootView.findViewById(id);
      if (tvAppointDocLczc == null) {
        break missingId;
      }

      id = R.id.tvAppointDocName;
      TextView tvAppointDocName = rootView.findViewById(id);
      if (tvAppointDocName == null) {
        break missingId;
      }

      id = R.id.tvAppointHospital;
      TextView tvAppointHospital = rootView.findViewById(id);
      if (tvAppointHospital == null) {
        break missingId;
      }

      id = R.id.tvAppointMemberName;
      TextView tvAppointMemberName = rootView.findViewById(id);
      if (tvAppointMemberName == null) {
        break missingId;
      }

      id = R.id.tvAppointMode;
      TextView tvAppointMode = rootView.findViewById(id);
      if (tvAppointMode == null) {
        break missingId;
      }

      id = R.id.tvAppointNowEvaluate;
      TextView tvAppointNowEvaluate = rootView.findViewById(id);
      if (tvAppointNowEvaluate == null) {
        break missingId;
      }

      id = R.id.tvAppointPayFee;
      TextView tvAppointPayFee = rootView.findViewById(id);
      if (tvAppointPayFee == null) {
        break missingId;
      }

      id = R.id.tvAppointPayFeeLabel;
      TextView tvAppointPayFeeLabel = rootView.findViewById(id);
      if (tvAppointPayFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvAppointPayStatus;
      TextView tvAppointPayStatus = rootView.findViewById(id);
      if (tvAppointPayStatus == null) {
        break missingId;
      }

      id = R.id.tvAppointSeeEvaluate;
      TextView tvAppointSeeEvaluate = rootView.findViewById(id);
      if (tvAppointSeeEvaluate == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ItemLayoutAppointListitemBinding((LinearLayout) rootView, ivAuth, ivUserIcon,
          tvAppointAgain, tvAppointContinuePay, tvAppointDocLczc, tvAppointDocName,
          tvAppointHospital, tvAppointMemberName, tvAppointMode, tvAppointNowEvaluate,
          tvAppointPayFee, tvAppointPayFeeLabel, tvAppointPayStatus, tvAppointSeeEvaluate,
          tvAppointTime);
    }
    // getResourceName turns the numeric id into its name in package:type/entry form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
