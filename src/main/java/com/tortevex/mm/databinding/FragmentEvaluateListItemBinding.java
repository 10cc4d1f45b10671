/*
 * Gives typed access to the four child views of the fragment_evaluate_list_item layout under its
 * RelativeLayout root. inflate builds the view tree and passes it to bind, and callers can also
 * call bind on a tree they already have. bind looks up each required child by ID and stops at the
 * first one that is missing.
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

import com.tortevex.mm.R;

public final class FragmentEvaluateListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.tvAddVisitorName as an ImageView, although the other children here are
   * TextViews.
   */
  @NonNull
  public final ImageView tvAddVisitorName;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateName;

  @NonNull
  public final TextView tvEvaluateTime;

  private FragmentEvaluateListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvAddVisitorName, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvEvaluateName, @NonNull TextView tvEvaluateTime) {
    this.rootView = rootView;
    this.tvAddVisitorName = tvAddVisitorName;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateName = tvEvaluateName;
    this.tvEvaluateTime = tvEvaluateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so a given parent only supplies layout
    // parameters; attaching happens below, which keeps the returned root as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_evaluate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id is set before
    // each lookup, so after a break it holds the ID that returned null.
    missingId: {
      id = R.id.tvAddVisitorName;
      ImageView tvAddVisitorName = rootView.findViewById(id);
      if (tvAddVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_name;
      TextView tvEvaluateName = rootView.findViewById(id);
      if (tvEvaluateName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = rootView.findViewById(id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      return new FragmentEvaluateListItemBinding((RelativeLayout) rootView, tvAddVisitorName,
          tvEvaluateContent, tvEvaluateName, tvEvaluateTime);
    }
    // For example, if tv_evaluate_name is absent, id still holds R.id.tv_evaluate_name, and the
    // message ends with its full resource name, com.tortevex.mm:id/tv_evaluate_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
