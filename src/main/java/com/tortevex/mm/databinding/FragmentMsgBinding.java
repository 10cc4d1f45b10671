/*
 * Binds the fragment_msg layout, a RelativeLayout holding several containers, an image, a title
 * and an included tab layout. bind walks the ids in order and converts the included tab_change
 * view into its own LayoutTabChangeBinding. It then passes everything to the private constructor,
 * and inflate only creates the tree first. Any absent view stops the walk and throws a
 * NullPointerException naming that id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allCollection;

  @NonNull
  public final LinearLayout allFucose;

  @NonNull
  public final LinearLayout allPj;

  @NonNull
  public final LinearLayout allTop;

  @NonNull
  public final LinearLayout allYy;

  @NonNull
  public final ImageView ivPj;

  /**
   * This field is a nested binding rather than a view; the included layout's widgets are reached
   * through it.
   */
  @NonNull
  public final LayoutTabChangeBinding tabChange;

  @NonNull
  public final TextView tvTitle;

  private FragmentMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allCollection, @NonNull LinearLayout allFucose,
      @NonNull LinearLayout allPj, @NonNull LinearLayout allTop, @NonNull LinearLayout allYy,
      @NonNull ImageView ivPj, @NonNull LayoutTabChangeBinding tabChange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allCollection = allCollection;
    this.allFucose = allFucose;
    this.allPj = allPj;
    this.allTop = allTop;
    this.allYy = allYy;
    this.ivPj = ivPj;
    this.tabChange = tabChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root; attaching
    // happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.all_collection;
      LinearLayout allCollection = rootView.findViewById(id);
      if (allCollection == null) {
        break missingId;
      }

      id = R.id.all_fucose;
      LinearLayout allFucose = rootView.findViewById(id);
      if (allFucose == null) {
        break missingId;
      }

      id = R.id.all_pj;
      LinearLayout allPj = rootView.findViewById(id);
      if (allPj == null) {
        break missingId;
      }

      id = R.id.all_top;
      LinearLayout allTop = rootView.findViewById(id);
      if (allTop == null) {
        break missingId;
      }

      id = R.id.all_yy;
      LinearLayout allYy = rootView.findViewById(id);
      if (allYy == null) {
        break missingId;
      }

      id = R.id.iv_pj;
      ImageView ivPj = rootView.findViewById(id);
      if (ivPj == null) {
        break missingId;
      }

      id = R.id.tab_change;
      // tab_change is read as a plain View because only its presence is checked here; its children
      // are handled by LayoutTabChangeBinding.bind.
      View tabChange = rootView.findViewById(id);
      if (tabChange == null) {
        break missingId;
      }
      // The nested bind runs before tv_title is looked up, so any exception it throws escapes
      // directly and skips this method's own error path, which reports through id.
      LayoutTabChangeBinding binding_tabChange = LayoutTabChangeBinding.bind(tabChange);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds; any other root class
      // throws ClassCastException here.
      return new FragmentMsgBinding((RelativeLayout) rootView, allCollection, allFucose, allPj,
          allTop, allYy, ivPj, binding_tabChange, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
