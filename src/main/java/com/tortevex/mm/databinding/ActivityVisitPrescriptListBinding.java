/*
 * Binds the activity_visit_prescript_list layout to typed fields. The LinearLayout root holds two
 * LinearLayout containers, two TextViews, a SmartRefreshLayout, a RecyclerView, and a view wrapped
 * in its own ViewEmptyLayoutBinding. bind looks up the seven children in order, wraps the nested
 * one as soon as it is found, and throws naming the first missing id. Callers reach bind through
 * either inflate overload, or directly with an already inflated root.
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

public final class ActivityVisitPrescriptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allBeginTime;

  @NonNull
  public final LinearLayout allEndTime;

  /**
   * Holds the binding object built from the view with id emptyLayout, not the view itself.
   */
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

  private ActivityVisitPrescriptListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVisitPrescriptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitPrescriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters, and the inflater returns the layout's own root.
    // Attaching happens next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visit_prescript_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitPrescriptListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A null lookup breaks past the return to the throw, with id still naming it. For example, if
    // refresh is missing, id equals R.id.refresh, while both time containers and the nested
    // binding were already built.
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
      // Looked up as a plain View because only the nested binding made from it is kept.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown by this bind surfaces
      // before refresh, rv_find and the two time TextViews are checked.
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

      // binding_emptyLayout fills the emptyLayout slot. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityVisitPrescriptListBinding((LinearLayout) rootView, allBeginTime,
          allEndTime, binding_emptyLayout, refresh, rvFind, tvBeginTime, tvEndTime);
    }
    // The numeric id is turned back into its resource name, so the message identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
