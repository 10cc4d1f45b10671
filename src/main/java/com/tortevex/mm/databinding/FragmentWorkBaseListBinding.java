/*
 * Binds the fragment_work_base_list layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both required. inflate creates the views and hands the root to bind, which
 * looks each child up once and stores it in a final field. bind can also be called on a root
 * inflated elsewhere.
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

public final class FragmentWorkBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listConversation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentWorkBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listConversation, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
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
  public static FragmentWorkBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, which is what bind
    // needs. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_work_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBaseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_conversation;
      RecyclerView listConversation = rootView.findViewById(id);
      if (listConversation == null) {
        break missingId;
      }

      // llRoot needs no lookup, since it is a cast of the root itself. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentWorkBaseListBinding((LinearLayout) rootView, listConversation, llRoot,
          srlRefresh);
    }
    // Lookups run in field order, so a layout missing both children reports list_conversation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
