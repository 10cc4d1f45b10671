/*
 * Wraps the fragment_member_vip_list layout in an object whose fields point at its two required
 * children. inflate creates the tree and hands its root to bind, which looks the children up in a
 * fixed order. It builds the binding only when both are found, and otherwise throws with the
 * resource name of the first missing id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

public final class FragmentMemberVipListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNoMember;

  @NonNull
  public final LoadMoreRecyclerView rv;

  private FragmentMemberVipListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNoMember, @NonNull LoadMoreRecyclerView rv) {
    this.rootView = rootView;
    this.llNoMember = llNoMember;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberVipListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_no_member;
      LinearLayout llNoMember = rootView.findViewById(id);
      if (llNoMember == null) {
        break missingId;
      }

      id = R.id.rv;
      // findViewById is generic, so the cast to LoadMoreRecyclerView is checked only on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // the missing-view error.
      LoadMoreRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentMemberVipListBinding((FrameLayout) rootView, llNoMember, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
