/*
 * Binds the item_swipe_rv layout, whose root is a SmartRefreshLayout holding two included layouts,
 * each exposed as its own nested binding. bind finds the emptyLayout and rv views by id and hands
 * each to the matching binding class's bind. The refresh field is just the root cast to
 * SmartRefreshLayout. Both inflate overloads end in bind, so a missing view is reported the same
 * way on either path.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.databinding.ViewEmptyLayoutBinding;
import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ItemSwipeRvBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ViewEmptyLayoutBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ItemLayoutRvBinding rv;

  private ItemSwipeRvBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewEmptyLayoutBinding emptyLayout, @NonNull SmartRefreshLayout refresh,
      @NonNull ItemLayoutRvBinding rv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_swipe_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeRvBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Found as a plain View and handed to ViewEmptyLayoutBinding.bind, which builds the nested
      // binding from it.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // This nested bind runs before rv is searched, so any exception it throws comes before a
      // missing rv could be reported.
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      // refresh and rootView refer to the same object, so the refresh field and getRoot() return
      // the same view.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      View rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }
      // Like emptyLayout, rv is passed on as a plain View, and the nested binding class turns it
      // into an ItemLayoutRvBinding.
      ItemLayoutRvBinding binding_rv = ItemLayoutRvBinding.bind(rv);

      return new ItemSwipeRvBinding((SmartRefreshLayout) rootView, binding_emptyLayout, refresh,
          binding_rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
