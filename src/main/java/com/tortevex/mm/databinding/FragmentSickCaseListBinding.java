/*
 * Binds fragment_sick_case_list, whose LinearLayout root holds one LoadMoreRecyclerView. inflate
 * builds the tree from that fixed layout and calls bind. bind either wraps the root and the list
 * in a new object or throws a NullPointerException naming the missing id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

public final class FragmentSickCaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound here, looked up under R.id.rv_case_sick anywhere in the root's
   * subtree.
   */
  @NonNull
  public final LoadMoreRecyclerView rvCaseSick;

  private FragmentSickCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView rvCaseSick) {
    this.rootView = rootView;
    this.rvCaseSick = rvCaseSick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSickCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSickCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sick_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSickCaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always means the list was absent.
    missingId: {
      id = R.id.rv_case_sick;
      LoadMoreRecyclerView rvCaseSick = rootView.findViewById(id);
      if (rvCaseSick == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the bound root is some other
      // view type.
      return new FragmentSickCaseListBinding((LinearLayout) rootView, rvCaseSick);
    }
    // Converts the int id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
