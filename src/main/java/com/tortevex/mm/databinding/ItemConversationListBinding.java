/*
 * Keeps typed references to the fifteen public views of item_conversation_list, found once so that
 * list code can fill a row without searching again. The inflate overloads build the layout and
 * hand it to bind, and bind also accepts a view inflated elsewhere. bind looks up fourteen ids in
 * a fixed order and stops at the first one that is absent. listIteaseLayout is not searched for;
 * it is the ConstraintLayout root itself.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.CircleImageView;
import com.tortevex.mm.R;

public final class ItemConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTitle;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivImTop;

  /**
   * The same object as the private rootView and as getRoot(), because bind stores the cast root
   * here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDoctorTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  private ItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTitle, @NonNull CircleImageView avatar, @NonNull ImageView ivImTop,
      @NonNull ConstraintLayout listIteaseLayout, @NonNull TextView mentioned,
      @NonNull TextView message, @NonNull ImageView msgState, @NonNull TextView name,
      @NonNull RelativeLayout rlUnreadRight, @NonNull RecyclerView rvTag, @NonNull TextView time,
      @NonNull TextView tvDoctorTag, @NonNull TextView tvTag, @NonNull TextView unreadMsgNumber,
      @NonNull TextView unreadMsgNumberRight) {
    this.rootView = rootView;
    this.allTitle = allTitle;
    this.avatar = avatar;
    this.ivImTop = ivImTop;
    this.listIteaseLayout = listIteaseLayout;
    this.mentioned = mentioned;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.rlUnreadRight = rlUnreadRight;
    this.rvTag = rvTag;
    this.time = time;
    this.tvDoctorTag = tvDoctorTag;
    this.tvTag = tvTag;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout_ attributes get no params until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, not the parent, and that root is
    // what bind needs. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // Order matters only for the error: the first missing id in this sequence is the one reported.
    // For example, with both avatar and time gone, the message names avatar.
    missingId: {
      id = R.id.all_title;
      LinearLayout allTitle = rootView.findViewById(id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findViewById is typed by the assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException here instead of the missing-id error.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_im_top;
      ImageView ivImTop = rootView.findViewById(id);
      if (ivImTop == null) {
        break missingId;
      }

      // This cast runs after iv_im_top is found and before mentioned is searched. If the root is
      // not a ConstraintLayout it throws ClassCastException, not the NullPointerException below.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

      id = R.id.mentioned;
      TextView mentioned = rootView.findViewById(id);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = rootView.findViewById(id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = rootView.findViewById(id);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_doctor_tag;
      TextView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = rootView.findViewById(id);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      return new ItemConversationListBinding((ConstraintLayout) rootView, allTitle, avatar, ivImTop,
          listIteaseLayout, mentioned, message, msgState, name, rlUnreadRight, rvTag, time,
          tvDoctorTag, tvTag, unreadMsgNumber, unreadMsgNumberRight);
    }
    // Builds the message from the resource name of the id that failed, so a layout edit that drops
    // a view shows up at bind time instead of as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
