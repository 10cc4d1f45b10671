/*
 * Binds the item_user_doctor_list layout to typed view references. The inflate overloads build the
 * view tree from that layout and hand it to bind, which finds each required child by ID and
 * returns one holder. bind checks the children in a fixed order, stops at the first one missing,
 * and throws a NullPointerException carrying that ID's resource name. The root ConstraintLayout is
 * exposed both by getRoot and by listIteaseLayout, because bind reuses the root for that field.
 * The constructor is private, so every instance comes from bind.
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

public final class ItemUserDoctorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTitle;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivImTop;

  /**
   * Same object as rootView: bind stores the cast root here instead of searching for an ID, so the
   * two fields never differ.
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
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  private ItemUserDoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTitle, @NonNull CircleImageView avatar, @NonNull ImageView ivImTop,
      @NonNull ConstraintLayout listIteaseLayout, @NonNull TextView mentioned,
      @NonNull TextView message, @NonNull ImageView msgState, @NonNull TextView name,
      @NonNull RelativeLayout rlUnreadRight, @NonNull RecyclerView rvTag, @NonNull TextView time,
      @NonNull TextView tvDoctorTag, @NonNull TextView tvMemberName, @NonNull TextView tvTag,
      @NonNull TextView unreadMsgNumber, @NonNull TextView unreadMsgNumberRight) {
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
    this.tvMemberName = tvMemberName;
    this.tvTag = tvTag;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemUserDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params. The root is added
   * by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemUserDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one from inflate; its root must
   * be a ConstraintLayout.
   */
  @NonNull
  public static ItemUserDoctorListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Leaving this labeled block skips the return and reaches the exception below; only a complete
    // set of views gets to the constructor.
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

      // No lookup: the root itself is cast, so this step can only fail with ClassCastException,
      // and only after all_title, avatar and iv_im_top were found.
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

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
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

      return new ItemUserDoctorListBinding((ConstraintLayout) rootView, allTitle, avatar, ivImTop,
          listIteaseLayout, mentioned, message, msgState, name, rlUnreadRight, rvTag, time,
          tvDoctorTag, tvMemberName, tvTag, unreadMsgNumber, unreadMsgNumberRight);
    }
    // For example, if rv_tag is absent, the eight earlier checks pass, id still holds R.id.rv_tag,
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
