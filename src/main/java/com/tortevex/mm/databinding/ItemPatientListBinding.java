/*
 * Holds direct references to the views of the item_patient_list layout, so callers get them
 * without repeated findViewById calls. inflate creates the layout and hands its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding from the results. The
 * first child that is not found stops the lookup and raises a NullPointerException naming that ID.
 * getRoot returns the inflated root, which is also exposed as listIteaseLayout.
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

/**
 * The private constructor sets every field once, so a binding always reflects the view tree it was
 * built from; a different root needs a new call to bind or inflate.
 */
public final class ItemPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTitle;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivImTop;

  /**
   * This field is not looked up by ID: bind assigns the root view itself, so it is the same object
   * that getRoot returns.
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

  private ItemPatientListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams of its type are generated, but attaching is left
    // false so that inflate returns the row root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_patient_list, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException,
    // so callers that attach must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientListBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, so after an early exit from the block it still
    // holds the ID that was missing.
    int id;
    // Every lookup that returns null breaks out of this labeled block; reaching the return at its
    // end means all fourteen looked-up children were found.
    missingId: {
      id = R.id.all_title;
      LinearLayout allTitle = rootView.findViewById(id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_im_top;
      ImageView ivImTop = rootView.findViewById(id);
      if (ivImTop == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if a later child is also missing.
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

      return new ItemPatientListBinding((ConstraintLayout) rootView, allTitle, avatar, ivImTop,
          listIteaseLayout, mentioned, message, msgState, name, rlUnreadRight, rvTag, time,
          tvDoctorTag, tvTag, unreadMsgNumber, unreadMsgNumberRight);
    }
    // For example, if the layout lacked mentioned, id still equals R.id.mentioned here, and the
    // message ends with that ID's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
