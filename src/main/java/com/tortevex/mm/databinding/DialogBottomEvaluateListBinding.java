/*
 * Holds typed references to the views of the dialog_bottom_evaluate_list layout, whose root is a
 * RelativeLayout holding a close image, a LoadMoreRecyclerView and two text views. Both inflate
 * overloads funnel into bind, which looks up every view once and either returns a fully populated
 * instance or throws, so callers never see a partly filled binding.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

public final class DialogBottomEvaluateListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete RelativeLayout
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadMoreRecyclerView rvEvaluateList;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvGotoSpecical;

  private DialogBottomEvaluateListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LoadMoreRecyclerView rvEvaluateList,
      @NonNull TextView tvEvaluateNum, @NonNull TextView tvGotoSpecical) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvEvaluateList = rvEvaluateList;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvGotoSpecical = tvGotoSpecical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root reaches bind. When attachToParent is
   * true the parent must be non-null, since it is dereferenced to add the view.
   */
  @NonNull
  public static DialogBottomEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from it, even though
    // the view is not attached here.
    View root = inflater.inflate(R.layout.dialog_bottom_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEvaluateListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_list;
      LoadMoreRecyclerView rvEvaluateList = rootView.findViewById(id);
      if (rvEvaluateList == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = rootView.findViewById(id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_goto_specical;
      TextView tvGotoSpecical = rootView.findViewById(id);
      if (tvGotoSpecical == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new DialogBottomEvaluateListBinding((RelativeLayout) rootView, ivClose, rvEvaluateList,
          tvEvaluateNum, tvGotoSpecical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
