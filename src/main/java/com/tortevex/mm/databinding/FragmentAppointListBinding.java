/*
 * Holds the views of the fragment_appoint_list layout, whose root must be a LinearLayout. inflate
 * inflates the layout and hands its root to bind. bind looks up each child by id in order, throws
 * a NullPointerException naming the first one missing, and otherwise builds the instance. One
 * entry, allSearchText, is not a plain view but a nested KmmLayoutSearchBinding built from the
 * view with that id.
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

public final class FragmentAppointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allSearch;

  /**
   * Nested binding created in bind from the view found under all_search_text. That view is not
   * kept as a separate field.
   */
  @NonNull
  public final KmmLayoutSearchBinding allSearchText;

  @NonNull
  public final FrameLayout flNoAppoint;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as SmartRefreshLayout despite its nsv prefix, so the view with this id must be of that
   * class.
   */
  @NonNull
  public final SmartRefreshLayout nsvAppoint;

  @NonNull
  public final RecyclerView rvApponit;

  @NonNull
  public final TextView tvNoAppoint;

  @NonNull
  public final TextView tvSearch;

  private FragmentAppointListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allSearch, @NonNull KmmLayoutSearchBinding allSearchText,
      @NonNull FrameLayout flNoAppoint, @NonNull AppCompatEditText inputSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout nsvAppoint, @NonNull RecyclerView rvApponit,
      @NonNull TextView tvNoAppoint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allSearch = allSearch;
    this.allSearchText = allSearchText;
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
  public static FragmentAppointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches the view itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appoint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_search;
      RelativeLayout allSearch = rootView.findViewById(id);
      if (allSearch == null) {
        break missingId;
      }

      id = R.id.all_search_text;
      // Looked up as a plain View because it is only handed on to KmmLayoutSearchBinding.bind.
      View allSearchText = rootView.findViewById(id);
      if (allSearchText == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, before the later lookups. It is
      // therefore created even when a later view turns out to be missing and bind throws.
      KmmLayoutSearchBinding binding_allSearchText = KmmLayoutSearchBinding.bind(allSearchText);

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

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, so a layout
      // with a different root class throws ClassCastException here.
      return new FragmentAppointListBinding((LinearLayout) rootView, allSearch, binding_allSearchText,
          flNoAppoint, inputSearch, ivDelete, ivSearch, nsvAppoint, rvApponit, tvNoAppoint,
          tvSearch);
    }
    // id holds the first id that was not found, and its resource name goes into the message. For
    // example, if all_search and all_search_text are found but flNoAppoint is not, id equals
    // R.id.flNoAppoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
