/*
 * Wraps the layout_home_top_dept_list layout, whose root is itself a RecyclerView, in a typed
 * binding. inflate creates the view and passes it to bind, which does no id lookups and only
 * checks for null and casts.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class LayoutHomeTopDeptListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as the root; both fields are set from the one cast in bind.
   */
  @NonNull
  public final RecyclerView rvDept;

  private LayoutHomeTopDeptListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDept) {
    this.rootView = rootView;
    this.rvDept = rvDept;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_top_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopDeptListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only checks are this explicit null
    // test and the cast below, which throws ClassCastException for a root that is not a
    // RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvDept = (RecyclerView) rootView;

    return new LayoutHomeTopDeptListBinding((RecyclerView) rootView, rvDept);
  }
}
