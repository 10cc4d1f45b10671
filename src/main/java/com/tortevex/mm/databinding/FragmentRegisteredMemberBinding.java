/*
 * Binds the fragment_registered_member layout's RelativeLayout root and nine child views to final
 * fields. It follows the same sequence as the other bindings here: inflate builds the tree, and
 * bind looks each child up by ID and either builds the binding or throws with the first missing
 * ID.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentRegisteredMemberBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout after the lookups. A root of any
   * other type ends in ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an ImageView at iv_wx_pay, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llAppointInfoMemberinfo;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Reachable only through bind, which passes each non-null view in this parameter order.
   */
  private FragmentRegisteredMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWxPay,
      @NonNull LinearLayout llAppointInfoMemberinfo, @NonNull TextView tvExplain,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvMemberTime,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.ivWxPay = ivWxPay;
    this.llAppointInfoMemberinfo = llAppointInfoMemberinfo;
    this.tvExplain = tvExplain;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberTime = tvMemberTime;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisteredMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout attributes, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It is done by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_registered_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Every lookup first stores its ID in id, so breaking out leaves the missing view's ID there
    // for the exception.
    missingId: {
      // Lookups run in alphabetical order of ID name, so iv_wx_pay is checked before
      // llAppointInfoMemberinfo and wins the report if both are missing.
      id = R.id.iv_wx_pay;
      ImageView ivWxPay = rootView.findViewById(id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.llAppointInfoMemberinfo;
      LinearLayout llAppointInfoMemberinfo = rootView.findViewById(id);
      if (llAppointInfoMemberinfo == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      TextView tvMemberPrice = rootView.findViewById(id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_time;
      TextView tvMemberTime = rootView.findViewById(id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view.
      return new FragmentRegisteredMemberBinding((RelativeLayout) rootView, ivWxPay,
          llAppointInfoMemberinfo, tvExplain, tvMemberPrice, tvMemberTime, tvMemberTitle, tvPay,
          tvPrice, tvPriceLabel);
    }
    // The resource name has the package:type/entry form, for example
    // com.tortevex.mm:id/tv_explain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
