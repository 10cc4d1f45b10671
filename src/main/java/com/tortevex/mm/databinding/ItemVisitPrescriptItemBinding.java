/*
 * Binds the item_visit_prescript_item layout, a ConstraintLayout root holding a LinearLayout and
 * four TextViews, to typed fields. The inflate overloads inflate the layout and pass the result to
 * bind. bind resolves each child by id and returns a populated binding, or throws naming the first
 * missing id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemVisitPrescriptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTitle;

  /**
   * Refers to the same object as the root, because bind fills it by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemVisitPrescriptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTitle, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.allTitle = allTitle;
    this.listIteaseLayout = listIteaseLayout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPrescriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPrescriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_visit_prescript_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPrescriptItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one is reported.
    missingId: {
      id = R.id.all_title;
      LinearLayout allTitle = rootView.findViewById(id);
      if (allTitle == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself serves as this view; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemVisitPrescriptItemBinding((ConstraintLayout) rootView, allTitle,
          listIteaseLayout, tvMessage, tvName, tvPhone, tvTime);
    }
    // The id left from the last attempted lookup is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
