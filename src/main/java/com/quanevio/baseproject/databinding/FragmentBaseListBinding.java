/*
 * Gives typed access to the fragment_base_list layout: a RecyclerView, a SmartRefreshLayout and
 * the LinearLayout root, which is exposed as llRoot. bind looks these up in order and throws,
 * naming the first missing ID, if a view is absent.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView listConversation;

  public final LinearLayout llRoot;

  public final SmartRefreshLayout srlRefresh;

  private FragmentBaseListBinding(
      LinearLayout rootView,
      RecyclerView listConversation,
      LinearLayout llRoot,
      SmartRefreshLayout srlRefresh
  ) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.srlRefresh = srlRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left unattached unless asked.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.list_conversation;
      RecyclerView listConversation = rootView.findViewById(id);
      if (listConversation == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A non-LinearLayout root therefore throws
      // ClassCastException once list_conversation is found, before srl_refresh is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // rootView and llRoot are the same object.
      return new FragmentBaseListBinding((LinearLayout) rootView, listConversation, llRoot,
          srlRefresh);
    }
    // For example, if list_conversation is found but srl_refresh is not, id equals
    // R.id.srl_refresh at the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
