/*
 * Binds the searchable list fragment layout under a LinearLayout root. It holds a search bar (a
 * RelativeLayout with an edit field, search and delete icons and a search text), a
 * SmartRefreshLayout, a RecyclerView, and an empty-state FrameLayout with its TextView. inflate
 * builds the tree and passes it to bind. bind requires all nine children in a fixed order and
 * throws a NullPointerException naming the first one absent. The four list and empty-state IDs are
 * the same ones FragmentActiveCommonListBinding looks up.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActiveUserListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 搜索
   */
  @NonNull
  public final RelativeLayout allSearch;

  /**
   * 无预约
   */
  @NonNull
  public final FrameLayout flNoAppoint;

  /**
   * 搜索框内容
   */
  @NonNull
  public final AppCompatEditText inputSearch;

  /**
   * 搜索删除
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * 搜索图标
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * 预约list
   */
  @NonNull
  public final SmartRefreshLayout nsvAppoint;

  /**
   * Required RecyclerView found by R.id.rvApponit, the same ID the common list binding uses.
   */
  @NonNull
  public final RecyclerView rvApponit;

  /**
   * 无预约
   */
  @NonNull
  public final TextView tvNoAppoint;

  /**
   * 搜索框
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, once all nine lookups have returned views.
   */
  private FragmentActiveUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allSearch, @NonNull FrameLayout flNoAppoint,
      @NonNull AppCompatEditText inputSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout nsvAppoint,
      @NonNull RecyclerView rvApponit, @NonNull TextView tvNoAppoint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allSearch = allSearch;
    this.flNoAppoint = flNoAppoint;
    this.inputSearch = inputSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.nsvAppoint = nsvAppoint;
    this.rvApponit = rvApponit;
    this.tvNoAppoint = tvNoAppoint;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params; addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveUserListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that a break leaves it on the missing view. Lookups go
    // all_search, flNoAppoint, input_search, iv_delete, iv_search, nsvAppoint, rvApponit,
    // tvNoAppoint, tv_search, and only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.all_search;
      RelativeLayout allSearch = rootView.findViewById(id);
      if (allSearch == null) {
        break missingId;
      }

      id = R.id.flNoAppoint;
      FrameLayout flNoAppoint = rootView.findViewById(id);
      if (flNoAppoint == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every one of the nine lookups succeeded.
      return new FragmentActiveUserListBinding((LinearLayout) rootView, allSearch, flNoAppoint,
          inputSearch, ivDelete, ivSearch, nsvAppoint, rvApponit, tvNoAppoint, tvSearch);
    }
    // A missing tv_search, for example, gives a message ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
