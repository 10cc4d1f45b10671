/*
 * Binds the item_waiting_cule_card layout, whose root is a CardView, to typed fields for a nested
 * CardView and three TextViews. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws with the missing
 * view's resource name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemWaitingCuleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate CardView found by id inside the root, not the root itself.
   */
  @NonNull
  public final CardView allBtn;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  private ItemWaitingCuleCardBinding(@NonNull CardView rootView, @NonNull CardView allBtn,
      @NonNull TextView tvTag, @NonNull TextView tvTel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.tvTag = tvTag;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingCuleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingCuleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waiting_cule_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingCuleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from findViewById breaks out here with id pointing at the failed lookup, so reaching
    // the return means all four views were found.
    missingId: {
      id = R.id.all_btn;
      CardView allBtn = rootView.findViewById(id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a CardView.
      return new ItemWaitingCuleCardBinding((CardView) rootView, allBtn, tvTag, tvTel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
