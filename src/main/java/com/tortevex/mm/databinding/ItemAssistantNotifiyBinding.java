/*
 * Binds the item_assistant_notifiy layout, a RelativeLayout row with three ImageViews and three
 * TextViews. Callers get an instance only through inflate or bind. bind looks up the six children
 * in field order and gives up at the first one that is absent. Otherwise it hands them to the
 * private constructor together with the cast root.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemAssistantNotifiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemAssistantNotifiyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivHead, @NonNull ImageView ivIm, @NonNull TextView tvBtn,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.ivIm = ivIm;
    this.tvBtn = tvBtn;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantNotifiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantNotifiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row's root rather than parent. A later addView
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assistant_notifiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantNotifiyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The three image views are checked before the text views, matching field order.
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_im;
      ImageView ivIm = rootView.findViewById(id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every child is non-null by this point, which keeps the @NonNull fields true.
      return new ItemAssistantNotifiyBinding((RelativeLayout) rootView, ivCall, ivHead, ivIm, tvBtn,
          tvInfo, tvName);
    }
    // For example, a layout lacking iv_im and tv_btn reports iv_im, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
