/*
 * Binds the chat-history list row layout to typed view fields, so the code filling a row can set
 * avatar, name, message, time, tag, state and unread views without searching the tree each time.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by ID, stops at the first one that is absent and throws a NullPointerException naming it.
 * A successful bind returns a holder with final fields whose root, returned by getRoot, is a
 * ConstraintLayout.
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
 * 聊天记录item
 *
 */
public final class EaseItemRowChatHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 副标题
   */
  @NonNull
  public final LinearLayout allTitle;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivImTop;

  /**
   * Never looked up by ID: bind assigns the root view itself here, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  /**
   * 提示：被@过
   */
  @NonNull
  public final TextView mentioned;

  /**
   * 内容
   */
  @NonNull
  public final TextView message;

  /**
   * 消息状态
   */
  @NonNull
  public final ImageView msgState;

  /**
   * 用户昵称
   */
  @NonNull
  public final TextView name;

  /**
   * Required container found by R.id.rl_unread_right; binding fails if the layout lacks it.
   */
  @NonNull
  public final RelativeLayout rlUnreadRight;

  /**
   * 副标题
   * 多个标签
   */
  @NonNull
  public final RecyclerView rvTag;

  /**
   * 时间
   */
  @NonNull
  public final TextView time;

  /**
   * 会诊医生
   */
  @NonNull
  public final TextView tvDoctorTag;

  /**
   * 副标题
   * 单个标签展示
   */
  @NonNull
  public final TextView tvTag;

  /**
   * 左侧headicon未读
   */
  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * 右侧未读
   */
  @NonNull
  public final TextView unreadMsgNumberRight;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private EaseItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTitle, @NonNull CircleImageView avatar,
      @NonNull ImageView ivImTop, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgState,
      @NonNull TextView name, @NonNull RelativeLayout rlUnreadRight, @NonNull RecyclerView rvTag,
      @NonNull TextView time, @NonNull TextView tvDoctorTag, @NonNull TextView tvTag,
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
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without adding it; the addView below does the attaching, only when asked. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ease_item_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. When a lookup returns null, the break leaves the
    // block with this still set, so the message below names exactly that view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first absent view ends binding, so if two views
      // are missing only the earlier one is reported.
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

      // The root itself stands in for this view, so no lookup or null check is needed; the cast
      // fails if the root is not a ConstraintLayout.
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

      // Reached only when all fourteen lookups above found their view.
      return new EaseItemRowChatHistoryBinding((ConstraintLayout) rootView, allTitle, avatar,
          ivImTop, listIteaseLayout, mentioned, message, msgState, name, rlUnreadRight, rvTag, time,
          tvDoctorTag, tvTag, unreadMsgNumber, unreadMsgNumberRight);
    }
    // getResourceName turns the numeric ID back into its resource name; a missing R.id.msg_state,
    // for example, gives a message ending in "id/msg_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
