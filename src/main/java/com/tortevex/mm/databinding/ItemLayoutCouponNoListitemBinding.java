/*
 * Mirrors the coupon list item binding without its Button: a RelativeLayout root with the
 * ll_coupon_fee LinearLayout and four TextViews, bound from item_layout_coupon_no_listitem.
 * inflate ends in bind. bind checks the five ids in order and throws on the first absent one;
 * otherwise each field holds a non-null view.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemLayoutCouponNoListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCouponFee;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponFee;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  private ItemLayoutCouponNoListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCouponFee, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponFee, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.llCouponFee = llCouponFee;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponFee = tvCouponFee;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCouponNoListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCouponNoListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent shapes only layout parameters, and the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_coupon_no_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCouponNoListitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // These are the same ids the coupon list item uses; findViewById searches only rootView and
      // its descendants, so sharing ids across the two layouts does not mix their views.
      id = R.id.ll_coupon_fee;
      LinearLayout llCouponFee = rootView.findViewById(id);
      if (llCouponFee == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponFee;
      TextView tvCouponFee = rootView.findViewById(id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tvCouponTime;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a RelativeLayout or this throws
      // ClassCastException after all lookups pass.
      return new ItemLayoutCouponNoListitemBinding((RelativeLayout) rootView, llCouponFee,
          tvCouponDesc, tvCouponFee, tvCouponTime, tvCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
