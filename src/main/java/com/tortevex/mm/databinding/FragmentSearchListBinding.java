/*
 * Binds fragment_search_list, a LinearLayout root holding a LoadMoreRecyclerView and an included
 * empty-view section. inflate builds the tree and passes it to bind, which finds the list first
 * and then the root of the included section. That section is wrapped in its own
 * ViewEmptyLayoutBinding, so its children are reached through that nested object rather than as
 * fields here. A missing id ends in a NullPointerException naming that id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.databinding.ViewEmptyLayoutBinding;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView rvResult;

  /**
   * Nested binding built from the view under R.id.view_empty, not the View itself.
   */
  @NonNull
  public final ViewEmptyLayoutBinding viewEmpty;

  private FragmentSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView rvResult, @NonNull ViewEmptyLayoutBinding viewEmpty) {
    this.rootView = rootView;
    this.rvResult = rvResult;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_result;
      LoadMoreRecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Looked up as a plain View because only its presence is checked at this level;
      // ViewEmptyLayoutBinding.bind receives it next.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyLayoutBinding binding_viewEmpty = ViewEmptyLayoutBinding.bind(viewEmpty);

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentSearchListBinding((LinearLayout) rootView, rvResult, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
