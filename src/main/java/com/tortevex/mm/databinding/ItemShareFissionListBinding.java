/*
 * Binds the item_share_fission_list layout, a LinearLayout row with three ImageViews, four
 * LinearLayout groups and six TextViews. bind resolves all thirteen children by ID in a fixed
 * order and builds the binding only when every lookup succeeds. The first null result ends the
 * search and is reported by resource name in a NullPointerException. inflate creates the row,
 * attaches it if asked, and hands the root to bind, so both paths yield the same fully populated
 * binding.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * 裂变
 */
public final class ItemShareFissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoGtInvited;

  @NonNull
  public final ImageView ivGoGtInvitee;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * The four LinearLayout fields are separate lookups, stored in the order four, one, three, two.
   * The constructor parameters and the call inside bind follow that same order, so a new field
   * must be inserted at the matching position in all three places.
   */
  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvInviteeMobile;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoNumber;

  /**
   * The arguments are positional and several share a type, so swapping two LinearLayout or
   * TextView arguments still compiles but binds the wrong views.
   */
  private ItemShareFissionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoGtInvited, @NonNull ImageView ivGoGtInvitee,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull TextView tvAddTime,
      @NonNull TextView tvDoctorName, @NonNull TextView tvInviteeMobile, @NonNull TextView tvMobile,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoNumber) {
    this.rootView = rootView;
    this.ivGoGtInvited = ivGoGtInvited;
    this.ivGoGtInvitee = ivGoGtInvitee;
    this.ivUserIcon = ivUserIcon;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvAddTime = tvAddTime;
    this.tvDoctorName = tvDoctorName;
    this.tvInviteeMobile = tvInviteeMobile;
    this.tvMobile = tvMobile;
    this.tvVideoName = tvVideoName;
    this.tvVideoNumber = tvVideoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams and does not attach, so the returned view
    // is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_share_fission_list, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFissionListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being checked, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.iv_go_gt_invited;
      ImageView ivGoGtInvited = rootView.findViewById(id);
      if (ivGoGtInvited == null) {
        break missingId;
      }

      id = R.id.iv_go_gt_invitee;
      ImageView ivGoGtInvitee = rootView.findViewById(id);
      if (ivGoGtInvitee == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camelCase, so the lookup depends on the layout declaring
      // exactly ivUserIcon.
      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_invitee_mobile;
      TextView tvInviteeMobile = rootView.findViewById(id);
      if (tvInviteeMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = rootView.findViewById(id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      return new ItemShareFissionListBinding((LinearLayout) rootView, ivGoGtInvited, ivGoGtInvitee,
          ivUserIcon, llFour, llOne, llThree, llTwo, tvAddTime, tvDoctorName, tvInviteeMobile,
          tvMobile, tvVideoName, tvVideoNumber);
    }
    // For example, if tv_mobile were missing, the ten lookups before it succeed, id holds
    // R.id.tv_mobile, and the two video text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
