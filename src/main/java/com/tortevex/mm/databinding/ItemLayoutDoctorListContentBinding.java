/*
 * Binds the item_layout_doctor_list_content layout, a RelativeLayout root with four TextViews, to
 * non-null fields. Both inflate overloads end in bind. bind finds tv_amends, tv_content_btn,
 * tv_content_info and tv_content_time in that order and builds the object only if none is missing.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemLayoutDoctorListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmends;

  @NonNull
  public final TextView tvContentBtn;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvContentTime;

  private ItemLayoutDoctorListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAmends, @NonNull TextView tvContentBtn, @NonNull TextView tvContentInfo,
      @NonNull TextView tvContentTime) {
    this.rootView = rootView;
    this.tvAmends = tvAmends;
    this.tvContentBtn = tvContentBtn;
    this.tvContentInfo = tvContentInfo;
    this.tvContentTime = tvContentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDoctorListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDoctorListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only gives layout parameters, and
    // addView below attaches on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_doctor_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDoctorListContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The order of these four lookups decides which id the error names; with tv_content_btn and
      // tv_content_time both absent, the break at tv_content_btn leaves id on that value.
      id = R.id.tv_amends;
      TextView tvAmends = rootView.findViewById(id);
      if (tvAmends == null) {
        break missingId;
      }

      id = R.id.tv_content_btn;
      TextView tvContentBtn = rootView.findViewById(id);
      if (tvContentBtn == null) {
        break missingId;
      }

      id = R.id.tv_content_info;
      TextView tvContentInfo = rootView.findViewById(id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      TextView tvContentTime = rootView.findViewById(id);
      if (tvContentTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this unchecked cast throws ClassCastException.
      return new ItemLayoutDoctorListContentBinding((RelativeLayout) rootView, tvAmends,
          tvContentBtn, tvContentInfo, tvContentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
