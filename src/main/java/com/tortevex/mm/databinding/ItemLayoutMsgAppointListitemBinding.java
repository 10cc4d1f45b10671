/*
 * Binds the twelve child views of the item_layout_msg_appoint_listitem layout (two ImageViews and
 * ten TextViews under a LinearLayout root) into typed public fields. Callers use one of the
 * inflate overloads, which inflate the layout and then call bind, or they call bind on a row view
 * that already exists. bind finds every child by id in a fixed order and returns a binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id, so every field of a binding is set to a view inside getRoot().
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

public final class ItemLayoutMsgAppointListitemBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as a LinearLayout, which is the type bind casts the given view to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two ImageView children; every other child field here is a TextView.
   */
  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivUserIcon;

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
  public final TextView tvAppointPayFee;

  @NonNull
  public final TextView tvAppointPayFeeLabel;

  @NonNull
  public final TextView tvAppointPayStatus;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvOrderInfo;

  private ItemLayoutMsgAppointListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuth, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvAppointDocLczc, @NonNull TextView tvAppointDocName,
      @NonNull TextView tvAppointHospital, @NonNull TextView tvAppointMemberName,
      @NonNull TextView tvAppointMode, @NonNull TextView tvAppointPayFee,
      @NonNull TextView tvAppointPayFeeLabel, @NonNull TextView tvAppointPayStatus,
      @NonNull TextView tvAppointTime, @NonNull TextView tvOrderInfo) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivUserIcon = ivUserIcon;
    this.tvAppointDocLczc = tvAppointDocLczc;
    this.tvAppointDocName = tvAppointDocName;
    this.tvAppointHospital = tvAppointHospital;
    this.tvAppointMemberName = tvAppointMemberName;
    this.tvAppointMode = tvAppointMode;
    this.tvAppointPayFee = tvAppointPayFee;
    this.tvAppointPayFeeLabel = tvAppointPayFeeLabel;
    this.tvAppointPayStatus = tvAppointPayStatus;
    this.tvAppointTime = tvAppointTime;
    this.tvOrderInfo = tvOrderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMsgAppointListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMsgAppointListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the inflated root, and attaching
    // happens by hand below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout_msg_appoint_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMsgAppointListitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set.
    // Lookups follow field order, so if both ivAuth and tvAppointTime are missing, the message
    // names ivAuth.
    missingId: {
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

      id = R.id.tvAppointTime;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      // The only id in this class written as tv_order_info rather than matching its field name, so
      // a layout change must keep this exact id for the lookup to succeed.
      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemLayoutMsgAppointListitemBinding((LinearLayout) rootView, ivAuth, ivUserIcon,
          tvAppointDocLczc, tvAppointDocName, tvAppointHospital, tvAppointMemberName,
          tvAppointMode, tvAppointPayFee, tvAppointPayFeeLabel, tvAppointPayStatus,
          tvAppointTime, tvOrderInfo);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/name
    // string so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
