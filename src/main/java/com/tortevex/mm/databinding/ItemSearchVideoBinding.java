/*
 * Binds item_search_video, whose RelativeLayout root holds a nested RelativeLayout, two ImageViews
 * and four TextViews. bind resolves the seven children by ID in a fixed order and builds the
 * binding only when all of them are present. The first absent ID ends the search and is reported
 * in a NullPointerException. Both inflate overloads end in bind, so a binding made either way has
 * the same non-null fields.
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

public final class ItemSearchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * allVideo is found by ID inside the root, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout allVideo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemSearchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allVideo, @NonNull ImageView ivBg, @NonNull ImageView ivItemLogo,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemName, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.allVideo = allVideo;
    this.ivBg = ivBg;
    this.ivItemLogo = ivItemLogo;
    this.tvItemInfo = tvItemInfo;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block; the ID left in id is the one reported after it.
    missingId: {
      id = R.id.all_video;
      RelativeLayout allVideo = rootView.findViewById(id);
      if (allVideo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = rootView.findViewById(id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = rootView.findViewById(id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ItemSearchVideoBinding((RelativeLayout) rootView, allVideo, ivBg, ivItemLogo,
          tvItemInfo, tvItemName, tvItemTime, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
