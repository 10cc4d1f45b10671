/*
 * Holds typed references to the nine TextViews of the item_vip_list layout, whose root is a
 * LinearLayout. Callers either use an inflate overload, which inflates the layout and delegates to
 * bind, or call bind on a view tree that already exists. bind looks up each child by id and either
 * returns a binding with every field set or throws, so no field is ever left null. All fields are
 * final once built.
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

public final class ItemVipListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeijing;

  @NonNull
  public final TextView tvDwz;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvRemak;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoFree;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemVipListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBeijing,
      @NonNull TextView tvDwz, @NonNull TextView tvEdit, @NonNull TextView tvPhone,
      @NonNull TextView tvPz, @NonNull TextView tvRemak, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvVideoFree) {
    this.rootView = rootView;
    this.tvBeijing = tvBeijing;
    this.tvDwz = tvDwz;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvPz = tvPz;
    this.tvRemak = tvRemak;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVideoFree = tvVideoFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; use the three-argument
    // overload when the view will live inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the explicit addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id, which
    // skips the return.
    missingId: {
      id = R.id.tv_beijing;
      TextView tvBeijing = rootView.findViewById(id);
      if (tvBeijing == null) {
        break missingId;
      }

      id = R.id.tv_dwz;
      TextView tvDwz = rootView.findViewById(id);
      if (tvDwz == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pz;
      TextView tvPz = rootView.findViewById(id);
      if (tvPz == null) {
        break missingId;
      }

      id = R.id.tv_remak;
      TextView tvRemak = rootView.findViewById(id);
      if (tvRemak == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_free;
      TextView tvVideoFree = rootView.findViewById(id);
      if (tvVideoFree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemVipListBinding((LinearLayout) rootView, tvBeijing, tvDwz, tvEdit, tvPhone, tvPz,
          tvRemak, tvTime, tvType, tvVideoFree);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/tv_pz if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
