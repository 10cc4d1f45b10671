/*
 * Binds the dialog_member_vip layout: a CardView root with a close image and text views for title,
 * info, contact service and open member. Both inflate overloads create the detached root and pass
 * it to bind, which resolves the five ids in order and returns a binding only when all exist,
 * otherwise throwing with the first missing id's resource name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogMemberVipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives only views bind has already found and stores them without further checks.
   */
  private DialogMemberVipBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContactService, @NonNull TextView tvInfo, @NonNull TextView tvOpenMember,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContactService = tvContactService;
    this.tvInfo = tvInfo;
    this.tvOpenMember = tvOpenMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the inflated root, not the parent; attachToParent
   * true then adds it manually and needs a non-null parent.
   */
  @NonNull
  public static DialogMemberVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: a layout lacking tv_contact_service breaks here with id set to it, after iv_close
      // was found, and tv_info is never looked up.
      id = R.id.tv_contact_service;
      TextView tvContactService = rootView.findViewById(id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = rootView.findViewById(id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type throws ClassCastException.
      return new DialogMemberVipBinding((CardView) rootView, ivClose, tvContactService, tvInfo,
          tvOpenMember, tvTitle);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
