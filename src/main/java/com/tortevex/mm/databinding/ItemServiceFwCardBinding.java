/*
 * Binds the item_service_fw_card layout, a LinearLayout root that holds the all_card container and
 * four TextViews. bind finds each child by ID in order and returns a binding only when all five
 * exist. The first missing child ends the lookup and is named in a NullPointerException. inflate
 * builds the layout and always finishes by calling bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * 服务管理-复诊卡
 */
public final class ItemServiceFwCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID, so it is a child inside the root and not the root itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout allCard;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceFwCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allCard,
      @NonNull TextView tvInfo, @NonNull TextView tvLook, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.tvInfo = tvInfo;
    this.tvLook = tvLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFwCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFwCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned view the card root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_service_fw_card, parent, false);
    // A true flag requires a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFwCardBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being checked, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.all_card;
      LinearLayout allCard = rootView.findViewById(id);
      if (allCard == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemServiceFwCardBinding((LinearLayout) rootView, allCard, tvInfo, tvLook, tvTime,
          tvTitle);
    }
    // For example, a layout without tv_look passes the all_card and tv_info lookups, breaks at
    // tv_look, and the message names that ID; tv_time and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
