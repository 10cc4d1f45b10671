/*
 * Binds the activity_doctor_regwater_list layout into typed fields: two LinearLayout rows, two
 * TextViews, a SmartRefreshLayout, a RecyclerView and an empty-state block held as its own nested
 * binding. A caller either inflates through one of the inflate methods or hands an existing root
 * to bind; both paths end in bind. bind resolves each view by ID in turn and either builds the
 * instance with all views present or throws naming the first one missing. Since the constructor is
 * private and only bind calls it, no public field is ever null.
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
 * 挂号流水
 */
public final class ActivityDoctorRegwaterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allBeginTime;

  @NonNull
  public final LinearLayout allEndTime;

  @NonNull
  public final ViewEmptyLayoutBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor just copies
   * references without checking them.
   */
  private ActivityDoctorRegwaterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allBeginTime, @NonNull LinearLayout allEndTime,
      @NonNull ViewEmptyLayoutBinding emptyLayout, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvFind, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.allBeginTime = allBeginTime;
    this.allEndTime = allEndTime;
    this.emptyLayout = emptyLayout;
    this.refresh = refresh;
    this.rvFind = rvFind;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorRegwaterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so layout params from a parent are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorRegwaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params for the root.
    // Attaching is deferred to the explicit addView below, so this call returns the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_doctor_regwater_list, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorRegwaterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after any break it holds the ID that failed. Order
    // matters for the report: a layout lacking all_begin_time and tv_end_time yields an error
    // about all_begin_time only.
    missingId: {
      id = R.id.all_begin_time;
      LinearLayout allBeginTime = rootView.findViewById(id);
      if (allBeginTime == null) {
        break missingId;
      }

      id = R.id.all_end_time;
      LinearLayout allEndTime = rootView.findViewById(id);
      if (allEndTime == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Only the include's root is checked here; the nested bind then resolves that included
      // layout, and an exception from it escapes this method directly.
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

      id = R.id.tv_begin_time;
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout, matching the type
      // getRoot promises.
      return new ActivityDoctorRegwaterListBinding((LinearLayout) rootView, allBeginTime,
          allEndTime, binding_emptyLayout, refresh, rvFind, tvBeginTime, tvEndTime);
    }
    // Converts the failed numeric ID to a readable resource name such as …id/rv_find for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
