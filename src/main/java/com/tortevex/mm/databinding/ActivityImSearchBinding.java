/*
 * Holds typed references to the activity_im_search layout's views: an AppCompatEditText, two
 * ImageViews, a LoadMoreRecyclerView, two TextViews and a nested empty-state binding. The inflate
 * overloads build the view tree and pass its root to bind, which finds each view by ID and either
 * returns a complete instance or throws naming the first absent ID. All fields are final and set
 * once by the private constructor. getRoot returns the LinearLayout that was bound.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.databinding.ViewEmptyLayoutBinding;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

public final class ActivityImSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LoadMoreRecyclerView rvResult;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewEmptyLayoutBinding viewEmpty;

  /**
   * Reachable only from bind, which passes views already confirmed non-null, so no field of a
   * returned instance is null.
   */
  private ActivityImSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull LoadMoreRecyclerView rvResult,
      @NonNull TextView tvBack, @NonNull TextView tvSearch,
      @NonNull ViewEmptyLayoutBinding viewEmpty) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rvResult = rvResult;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout's own root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_im_search, parent, false);
    // Requires a non-null parent when attaching, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its ID, so on break id identifies the view that was missing. The
    // empty-state view is checked last, so its nested binding is built only after all six other
    // views were found.
    missingId: {
      id = R.id.input_search;
      AppCompatEditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      LoadMoreRecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Only the include's root is looked up here; the nested binding resolves the included
      // layout, and its exceptions propagate as they are.
      ViewEmptyLayoutBinding binding_viewEmpty = ViewEmptyLayoutBinding.bind(viewEmpty);

      // Casting to LinearLayout makes a root of another type fail with ClassCastException instead
      // of the missing-ID error.
      return new ActivityImSearchBinding((LinearLayout) rootView, inputSearch, ivDelete, ivSearch,
          rvResult, tvBack, tvSearch, binding_viewEmpty);
    }
    // The numeric ID is resolved to its resource name, for example one ending in id/rv_result, and
    // used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
