/*
 * Binds the common list fragment layout under a LinearLayout root. Its fields are a
 * SmartRefreshLayout, a RecyclerView, and an empty-state FrameLayout with its TextView. inflate
 * builds the tree and passes it to bind. bind requires all four children and throws a
 * NullPointerException naming the first one missing, so callers get either a fully filled binding
 * or an exception.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActiveCommonListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 无预约
   */
  @NonNull
  public final FrameLayout flNoAppoint;

  /**
   * Pull-to-refresh container found by R.id.nsvAppoint; required like every other field here.
   */
  @NonNull
  public final SmartRefreshLayout nsvAppoint;

  /**
   * 预约list
   */
  @NonNull
  public final RecyclerView rvApponit;

  /**
   * 无预约
   */
  @NonNull
  public final TextView tvNoAppoint;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private FragmentActiveCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoAppoint, @NonNull SmartRefreshLayout nsvAppoint,
      @NonNull RecyclerView rvApponit, @NonNull TextView tvNoAppoint) {
    this.rootView = rootView;
    this.flNoAppoint = flNoAppoint;
    this.nsvAppoint = nsvAppoint;
    this.rvApponit = rvApponit;
    this.tvNoAppoint = tvNoAppoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching to the addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveCommonListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the break below leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.flNoAppoint;
      FrameLayout flNoAppoint = rootView.findViewById(id);
      if (flNoAppoint == null) {
        break missingId;
      }

      id = R.id.nsvAppoint;
      SmartRefreshLayout nsvAppoint = rootView.findViewById(id);
      if (nsvAppoint == null) {
        break missingId;
      }

      id = R.id.rvApponit;
      RecyclerView rvApponit = rootView.findViewById(id);
      if (rvApponit == null) {
        break missingId;
      }

      id = R.id.tvNoAppoint;
      TextView tvNoAppoint = rootView.findViewById(id);
      if (tvNoAppoint == null) {
        break missingId;
      }

      return new FragmentActiveCommonListBinding((LinearLayout) rootView, flNoAppoint, nsvAppoint,
          rvApponit, tvNoAppoint);
    }
    // The resource name makes the error readable; a missing rvApponit, for example, yields a
    // message ending in id/rvApponit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
