/*
 * Wraps the item_layout_rv layout, whose root is itself a LoadMoreRecyclerView, so bind does no
 * child lookups and rv and getRoot() return the same object.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

public final class ItemLayoutRvBinding implements ViewBinding {
  @NonNull
  private final LoadMoreRecyclerView rootView;

  @NonNull
  public final LoadMoreRecyclerView rv;

  private ItemLayoutRvBinding(@NonNull LoadMoreRecyclerView rootView,
      @NonNull LoadMoreRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LoadMoreRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRvBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no findViewById call that would fail first. A null root
    // gets an exception naming the parameter instead of passing silently through the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the field is just the root cast. This throws
    // ClassCastException if the layout's root is any other type.
    LoadMoreRecyclerView rv = (LoadMoreRecyclerView) rootView;

    return new ItemLayoutRvBinding((LoadMoreRecyclerView) rootView, rv);
  }
}
