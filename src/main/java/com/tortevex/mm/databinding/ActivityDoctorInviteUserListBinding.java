/*
 * Gives typed, non-null access to the views of the activity_doctor_invite_user_list layout: two
 * LinearLayout rows, two TextViews, a SmartRefreshLayout pull-to-refresh container, a RecyclerView
 * and a nested empty-state binding. Both inflate overloads funnel into bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up every view by ID and throws as soon
 * as one is absent. Instances come only from bind, so every public field is assigned once and is
 * never null. getRoot returns the same LinearLayout that was bound, for the caller to place on
 * screen.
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

public final class ActivityDoctorInviteUserListBinding implements ViewBinding {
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
   * Private so that bind is the only way to create an instance; it stores views that bind has
   * already checked and does no checks of its own.
   */
  private ActivityDoctorInviteUserListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDoctorInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no parent to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build the root's
    // layout params. The view is then added by hand, which keeps the inflated root, not the
    // parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_doctor_invite_user_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInviteUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. Views are checked in a fixed order: if both all_end_time and rv_find are
    // absent, the error names all_end_time.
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
      // The included layout's root is wrapped in its own binding. Anything that call throws
      // propagates unchanged and does not go through the missing-ID message below.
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

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-ID error.
      return new ActivityDoctorInviteUserListBinding((LinearLayout) rootView, allBeginTime,
          allEndTime, binding_emptyLayout, refresh, rvFind, tvBeginTime, tvEndTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the message ends in something like id/tv_end_time instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
