/*
 * Binds the item_new_home_video_card layout into typed fields: a CardView, two ImageViews and
 * three TextViews found by id, plus rlParent, which is the RelativeLayout root itself. The inflate
 * overloads inflate the layout and pass it to bind, and bind also works on a view that is already
 * inflated. bind resolves the children in field order and throws a NullPointerException naming the
 * first missing id, so a returned binding always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemNewHomeVideoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView child, looked up first, so its absence is reported ahead of all other children.
   */
  @NonNull
  public final CardView allItem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The same object as the root, not a separate child, so this field and getRoot() always return
   * one view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvFunsNum;

  @NonNull
  public final TextView tvTagTop;

  @NonNull
  public final TextView tvTitle;

  private ItemNewHomeVideoCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView allItem,
      @NonNull ImageView ivBg, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvFunsNum, @NonNull TextView tvTagTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.rlParent = rlParent;
    this.tvFunsNum = tvFunsNum;
    this.tvTagTop = tvTagTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_new_home_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeVideoCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error message.
    int id;
    // A failed lookup breaks out with id still holding that view's id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.all_item;
      CardView allItem = rootView.findViewById(id);
      if (allItem == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it can never be reported as missing.
      // Because it sits between lookups, a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_funs_num, tv_tag_top or tv_title are checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_funs_num;
      TextView tvFunsNum = rootView.findViewById(id);
      if (tvFunsNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_top;
      TextView tvTagTop = rootView.findViewById(id);
      if (tvTagTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all six lookups succeed. The root is cast again here for the private field.
      return new ItemNewHomeVideoCardBinding((RelativeLayout) rootView, allItem, ivBg, ivPlay,
          rlParent, tvFunsNum, tvTagTop, tvTitle);
    }
    // id names the failed lookup. getResourceName gives its package:type/name form so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
