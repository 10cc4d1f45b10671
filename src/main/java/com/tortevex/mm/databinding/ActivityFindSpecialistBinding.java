/*
 * Wraps the activity_find_specialist layout in an object whose final fields point at its views:
 * four LinearLayout rows, four TextViews, a SmartRefreshLayout, a RecyclerView and a nested
 * empty-state binding. Control runs from either inflate overload into bind, which searches the
 * root for each ID in a fixed order and stops at the first absence with a NullPointerException
 * carrying the resource name. When every lookup succeeds, bind passes the found views to the
 * private constructor, the only place fields are set. getRoot gives back the LinearLayout root
 * that bind received.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.databinding.ViewEmptyLayoutBinding;
import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 查找专家
 */
public final class ActivityFindSpecialistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allCity;

  @NonNull
  public final LinearLayout allKept;

  @NonNull
  public final LinearLayout allSelect;

  @NonNull
  public final LinearLayout allTime;

  @NonNull
  public final ViewEmptyLayoutBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes twelve references in the exact order bind supplies them. Being private, it cannot be
   * reached with null views from outside bind.
   */
  private ActivityFindSpecialistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCity, @NonNull LinearLayout allKept,
      @NonNull LinearLayout allSelect, @NonNull LinearLayout allTime,
      @NonNull ViewEmptyLayoutBinding emptyLayout, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvFind, @NonNull TextView tvCity, @NonNull TextView tvDept,
      @NonNull TextView tvSelect, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.allCity = allCity;
    this.allKept = allKept;
    this.allSelect = allSelect;
    this.allTime = allTime;
    this.emptyLayout = emptyLayout;
    this.refresh = refresh;
    this.rvFind = rvFind;
    this.tvCity = tvCity;
    this.tvDept = tvDept;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; any layout params the root needs must then
    // be set by whoever adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when the caller wants the view attached, so the parent
    // only shapes the root's layout params here. The manual addView that follows keeps this call's
    // result equal to the inflated root.
    View root = inflater.inflate(R.layout.activity_find_specialist, parent, false);
    // Relies on parent being non-null whenever attachToParent is true; otherwise addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSpecialistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left early by break as soon as a lookup returns null, carrying the failing ID
    // in id. With eleven views checked from all_city through tv_time, a layout missing both
    // all_city and tv_time reports all_city.
    missingId: {
      id = R.id.all_city;
      LinearLayout allCity = rootView.findViewById(id);
      if (allCity == null) {
        break missingId;
      }

      id = R.id.all_kept;
      LinearLayout allKept = rootView.findViewById(id);
      if (allKept == null) {
        break missingId;
      }

      id = R.id.all_select;
      LinearLayout allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.all_time;
      LinearLayout allTime = rootView.findViewById(id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the included empty-state root in its own binding. An exception raised inside that
      // bind is not turned into the missing-ID message.
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_find;
      RecyclerView rvFind = rootView.findViewById(id);
      if (rvFind == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type ends in
      // ClassCastException here.
      return new ActivityFindSpecialistBinding((LinearLayout) rootView, allCity, allKept, allSelect,
          allTime, binding_emptyLayout, refresh, rvFind, tvCity, tvDept, tvSelect, tvTime);
    }
    // Only reached after a break; the resource name, for example ending in id/tv_dept, makes the
    // failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
