/*
 * Binds the fragment_jiebang_list layout to typed fields: a LinearLayout root and nine required
 * children. These are a RelativeLayout, a FrameLayout, an AppCompatEditText, two ImageViews, a
 * SmartRefreshLayout, a RecyclerView and two TextViews. inflate builds the tree and passes it to
 * bind, and bind can also be used on an existing tree. Each child is looked up in the order of the
 * constructor's parameters. The first one that is missing stops the binding with a
 * NullPointerException that names its ID.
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

public final class FragmentJiebangListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allSearch;

  @NonNull
  public final FrameLayout flNoAppoint;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as a SmartRefreshLayout, so the layout must declare that class under R.id.nsvAppoint or
   * the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout nsvAppoint;

  @NonNull
  public final RecyclerView rvApponit;

  @NonNull
  public final TextView tvNoAppoint;

  @NonNull
  public final TextView tvSearch;

  private FragmentJiebangListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentJiebangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiebangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, when given, only supplies layout parameters; the root is
    // added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jiebang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiebangListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here all_search is cast to a RelativeLayout, while FragmentHomeBinding casts the same
      // R.id.all_search to a FrameLayout. R.id values are shared across layouts, so each binding
      // casts to the type that its own layout declares.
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

      // The lookup relies on the exact resource name rvApponit; the field uses the same spelling.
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

      // Arguments are passed by position, and several share a type (two ImageViews, two
      // TextViews). Swapping ivDelete and ivSearch, or tvNoAppoint and tvSearch, would still
      // compile but would bind the wrong views.
      return new FragmentJiebangListBinding((LinearLayout) rootView, allSearch, flNoAppoint,
          inputSearch, ivDelete, ivSearch, nsvAppoint, rvApponit, tvNoAppoint, tvSearch);
    }
    // With nine lookups there are nine ways to get here, and in each one id holds the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
