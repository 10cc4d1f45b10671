/*
 * Binds the item_layout_coupon_listitem layout, a RelativeLayout root with a Button, a
 * LinearLayout and four TextViews, to public final fields. inflate hands the inflated root to
 * bind. bind looks up the six children by id in declaration order and constructs the object only
 * once each is found. A missing child stops the lookup and throws a NullPointerException carrying
 * that child's resource name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemLayoutCouponListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUse;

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

  private ItemLayoutCouponListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUse, @NonNull LinearLayout llCouponFee, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponFee, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.btnUse = btnUse;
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
  public static ItemLayoutCouponListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCouponListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attaching is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_coupon_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCouponListitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Ids follow the layout's own spelling, snake_case for btn_use and ll_coupon_fee but
      // camelCase for the TextViews; renaming one in the layout must be matched here.
      id = R.id.btn_use;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the card items, or
      // this cast throws ClassCastException.
      return new ItemLayoutCouponListitemBinding((RelativeLayout) rootView, btnUse, llCouponFee,
          tvCouponDesc, tvCouponFee, tvCouponTime, tvCouponTitle);
    }
    // If btn_use is absent, the first lookup breaks with id still R.id.btn_use, and no later view
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
