/*
 * Binds the fragment_friends layout, whose LinearLayout root holds two included sub-layouts; each
 * is exposed as its own nested binding instead of a plain view. inflate builds the tree and passes
 * it to bind. bind finds each include by ID and hands it to the nested class's bind, so children
 * missing inside an include are reported from that nested call.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KmmLayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTabChangeBinding tabChange;

  private FragmentFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull KmmLayoutSearchBinding layoutSearch, @NonNull LayoutTabChangeBinding tabChange) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.tabChange = tabChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attachToParent flag then decides
    // whether the root is added to it.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_search;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested bind runs before tab_change is looked up, so any exception it raises comes
      // before tab_change is checked.
      KmmLayoutSearchBinding binding_layoutSearch = KmmLayoutSearchBinding.bind(layoutSearch);

      id = R.id.tab_change;
      View tabChange = rootView.findViewById(id);
      if (tabChange == null) {
        break missingId;
      }
      LayoutTabChangeBinding binding_tabChange = LayoutTabChangeBinding.bind(tabChange);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFriendsBinding((LinearLayout) rootView, binding_layoutSearch,
          binding_tabChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
