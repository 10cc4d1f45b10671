/*
 * Holds typed references to five views of the fragment_search_doctor layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that fixed layout and pass it to
 * bind. bind looks up each required child by id, stops at the first one that is missing and throws
 * with its resource name. When every view is found, it builds the object through the private
 * constructor, so the public fields and getRoot all point into one tree.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchDoctorBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a root of another type
   * fails with ClassCastException before any lookup result matters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LoadMoreRecyclerView rvSearch;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so no field is
   * ever left null.
   */
  private FragmentSearchDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull LoadMoreRecyclerView rvSearch) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps it detached; attaching happens only in the next step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return below, so control reaches the throw only when a
    // lookup came back null, and only the first missing view in this order is reported.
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_search;
      LoadMoreRecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      return new FragmentSearchDoctorBinding((LinearLayout) rootView, inputSearch, ivDelete,
          ivSearch, refresh, rvSearch);
    }
    // getResourceName turns the int id into its full package:type/entry form, which is readable in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
