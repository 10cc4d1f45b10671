/*
 * Binds the item_vip_layout layout: inflate builds the view tree, and bind collects one ImageView
 * and two TextViews under a RelativeLayout root into a holder. bind checks iv_member_title, then
 * tv_look_member_list, then tv_open_member. It throws a NullPointerException with the resource
 * name of the first of these it cannot find.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMemberTitle;

  @NonNull
  public final TextView tvLookMemberList;

  @NonNull
  public final TextView tvOpenMember;

  private ItemVipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMemberTitle, @NonNull TextView tvLookMemberList,
      @NonNull TextView tvOpenMember) {
    this.rootView = rootView;
    this.ivMemberTitle = ivMemberTitle;
    this.tvLookMemberList = tvLookMemberList;
    this.tvOpenMember = tvOpenMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched so that, after a break, the exception below can report it.
    int id;
    missingId: {
      id = R.id.iv_member_title;
      ImageView ivMemberTitle = rootView.findViewById(id);
      if (ivMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_member_list;
      TextView tvLookMemberList = rootView.findViewById(id);
      if (tvLookMemberList == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = rootView.findViewById(id);
      if (tvOpenMember == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all three views were found.
      return new ItemVipLayoutBinding((RelativeLayout) rootView, ivMemberTitle, tvLookMemberList,
          tvOpenMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
