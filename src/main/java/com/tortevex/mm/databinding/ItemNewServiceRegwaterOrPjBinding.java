/*
 * Binds the item_new_service_regwater_or_pj layout into typed fields: one LinearLayout and five
 * TextViews found by id, plus itemView, which is the RelativeLayout root itself. The inflate
 * overloads inflate the layout and then call bind, and bind can also wrap a view that is already
 * inflated. bind checks the children in field order, stops at the first one missing and throws a
 * NullPointerException carrying its resource name, so every field of a returned binding points
 * into getRoot().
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

public final class ItemNewServiceRegwaterOrPjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allRight;

  /**
   * Not a child view: bind sets it to the root itself, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotfiy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemNewServiceRegwaterOrPjBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allRight, @NonNull RelativeLayout itemView,
      @NonNull TextView tvChangeTime, @NonNull TextView tvContent, @NonNull TextView tvNotfiy,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.allRight = allRight;
    this.itemView = itemView;
    this.tvChangeTime = tvChangeTime;
    this.tvContent = tvContent;
    this.tvNotfiy = tvNotfiy;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceRegwaterOrPjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceRegwaterOrPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done by hand below.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_new_service_regwater_or_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceRegwaterOrPjBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error message.
    int id;
    // Each lookup that returns null breaks out with id set. Lookups follow field order, so with
    // both all_right and tv_username missing the message names all_right.
    missingId: {
      id = R.id.all_right;
      LinearLayout allRight = rootView.findViewById(id);
      if (allRight == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it never triggers the missing-view error. A
      // non-RelativeLayout root throws ClassCastException here, before any TextView is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_change_time;
      TextView tvChangeTime = rootView.findViewById(id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notfiy;
      TextView tvNotfiy = rootView.findViewById(id);
      if (tvNotfiy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every TextView lookup succeeded. The root is passed both as the private
      // root and as itemView.
      return new ItemNewServiceRegwaterOrPjBinding((RelativeLayout) rootView, allRight, itemView,
          tvChangeTime, tvContent, tvNotfiy, tvTime, tvUsername);
    }
    // Only reachable through a break. The failing id becomes a package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
