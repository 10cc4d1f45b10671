/*
 * Wraps the fragment_work_all layout, whose root is a LinearLayout, and holds typed references to
 * a nested search binding, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in
 * bind, which is the only place views are resolved. The private constructor just stores what bind
 * found.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KmmLayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView listConversation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentWorkAllBinding(@NonNull LinearLayout rootView,
      @NonNull KmmLayoutSearchBinding layoutSearch, @NonNull RecyclerView listConversation,
      @NonNull LinearLayout llRoot, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout params and returns the new root
    // rather than parent. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View layoutSearch;
      id = R.id.layout_search;
      layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested binding is built at once from the found view, before list_conversation is
      // looked up.
      KmmLayoutSearchBinding binding_layoutSearch = KmmLayoutSearchBinding.bind(layoutSearch);

      id = R.id.list_conversation;
      RecyclerView listConversation = rootView.findViewById(id);
      if (listConversation == null) {
        break missingId;
      }

      // llRoot is the root itself, so llRoot and getRoot() give the same LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentWorkAllBinding((LinearLayout) rootView, binding_layoutSearch,
          listConversation, llRoot, srlRefresh);
    }
    // id holds the first id not found, e.g. R.id.srl_refresh when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
