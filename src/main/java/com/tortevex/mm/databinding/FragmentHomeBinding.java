/*
 * Binds the fragment_home layout under a RelativeLayout root. It exposes a FrameLayout, two
 * LinearLayouts, a TextView, a SmartRefreshLayout and a RecyclerView. inflate and bind work as a
 * pair: inflate builds the tree from R.layout.fragment_home, and bind must find all six children
 * by ID before it builds the object.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout allSearch;

  /**
   * Declared as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView ivHomeBtn;

  @NonNull
  public final LinearLayout llAllSearch;

  @NonNull
  public final LinearLayout llSubAllSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout allSearch,
      @NonNull TextView ivHomeBtn, @NonNull LinearLayout llAllSearch,
      @NonNull LinearLayout llSubAllSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.allSearch = allSearch;
    this.ivHomeBtn = ivHomeBtn;
    this.llAllSearch = llAllSearch;
    this.llSubAllSearch = llSubAllSearch;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that requires a non-null parent; addView
      // appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_search;
      FrameLayout allSearch = rootView.findViewById(id);
      if (allSearch == null) {
        break missingId;
      }

      id = R.id.iv_home_btn;
      TextView ivHomeBtn = rootView.findViewById(id);
      if (ivHomeBtn == null) {
        break missingId;
      }

      id = R.id.ll_all_search;
      LinearLayout llAllSearch = rootView.findViewById(id);
      if (llAllSearch == null) {
        break missingId;
      }

      id = R.id.ll_sub_all_search;
      LinearLayout llSubAllSearch = rootView.findViewById(id);
      if (llSubAllSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh and rv are each found by ID on the root, so bind does not check how they are
      // nested.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, allSearch, ivHomeBtn, llAllSearch,
          llSubAllSearch, refresh, rv);
    }
    // Reached only through a break. For example, if the SmartRefreshLayout is absent but the four
    // views looked up before it are present, id holds R.id.refresh and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
