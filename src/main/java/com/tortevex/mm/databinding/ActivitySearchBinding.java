/*
 * Binds the activity_search layout to sixteen typed fields: a LinearLayout root holding an edit
 * field, three FlowTagLayout areas, a TabLayout, a ViewPager and assorted text and image views.
 * inflate creates the view tree and passes it to bind. bind looks up each required child by id in
 * a fixed order, then either builds the binding or throws, naming the first id it could not find.
 * Fields are final and set once in the private constructor, so a binding always reflects the tree
 * it was built from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.tortevex.mm.R;

/**
 * Instances come only from bind, because the constructor is private, and bind rejects any null
 * child, so every public field is non-null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allHistory;

  @NonNull
  public final NestedScrollView allTag;

  @NonNull
  public final FlowTagLayout ftlHistory;

  @NonNull
  public final FlowTagLayout ftlHot;

  @NonNull
  public final FlowTagLayout ftlTime;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final TabLayout tabSearchResultTile;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpSearchResult;

  /**
   * Only stores the references; the null checks are done by bind before this runs.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allHistory, @NonNull NestedScrollView allTag,
      @NonNull FlowTagLayout ftlHistory, @NonNull FlowTagLayout ftlHot,
      @NonNull FlowTagLayout ftlTime, @NonNull AppCompatEditText inputSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchResult, @NonNull TabLayout tabSearchResultTile,
      @NonNull TextView tvBack, @NonNull TextView tvHistory, @NonNull TextView tvHistoryClear,
      @NonNull TextView tvSearch, @NonNull TextView tvTime, @NonNull ViewPager vpSearchResult) {
    this.rootView = rootView;
    this.allHistory = allHistory;
    this.allTag = allTag;
    this.ftlHistory = ftlHistory;
    this.ftlHot = ftlHot;
    this.ftlTime = ftlTime;
    this.inputSearch = inputSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llSearchResult = llSearchResult;
    this.tabSearchResultTile = tabSearchResultTile;
    this.tvBack = tvBack;
    this.tvHistory = tvHistory;
    this.tvHistoryClear = tvHistoryClear;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.vpSearchResult = vpSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The label lets each failed lookup jump past the return to the shared throw below, with id
    // still holding the id just tried. For example, a missing ftl_hot leaves id equal to
    // R.id.ftl_hot, and later ids are never checked.
    missingId: {
      id = R.id.all_history;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the tree.
      RelativeLayout allHistory = rootView.findViewById(id);
      if (allHistory == null) {
        break missingId;
      }

      id = R.id.all_tag;
      NestedScrollView allTag = rootView.findViewById(id);
      if (allTag == null) {
        break missingId;
      }

      id = R.id.ftl_history;
      FlowTagLayout ftlHistory = rootView.findViewById(id);
      if (ftlHistory == null) {
        break missingId;
      }

      id = R.id.ftl_hot;
      FlowTagLayout ftlHot = rootView.findViewById(id);
      if (ftlHot == null) {
        break missingId;
      }

      id = R.id.ftl_time;
      FlowTagLayout ftlTime = rootView.findViewById(id);
      if (ftlTime == null) {
        break missingId;
      }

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

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.tab_search_result_tile;
      TabLayout tabSearchResultTile = rootView.findViewById(id);
      if (tabSearchResultTile == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_clear;
      TextView tvHistoryClear = rootView.findViewById(id);
      if (tvHistoryClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_search_result;
      ViewPager vpSearchResult = rootView.findViewById(id);
      if (vpSearchResult == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, allHistory, allTag, ftlHistory,
          ftlHot, ftlTime, inputSearch, ivDelete, ivSearch, llSearchResult, tabSearchResultTile,
          tvBack, tvHistory, tvHistoryClear, tvSearch, tvTime, vpSearchResult);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
