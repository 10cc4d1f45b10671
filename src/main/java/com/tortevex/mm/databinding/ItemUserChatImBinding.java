/*
 * Binds the item_user_chat_im layout, a RelativeLayout root with ten descendant views held in
 * public final fields. bind looks them up by id in a fixed order, from all_chat to
 * unread_msg_number. Only when all ten exist does it cast the root and call the private
 * constructor, and both inflate overloads end there. Fields are set once and never reassigned, so
 * a binding stays tied to the tree it was built over.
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

public final class ItemUserChatImBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has the same type as the root but is found by the all_chat id, while rootView is whatever view
   * bind received.
   */
  @NonNull
  public final RelativeLayout allChat;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final View lineChat;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatRight;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvChatTop;

  @NonNull
  public final TextView tvDoctorTag;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private, so bind is the only caller, and it passes the views in this parameter order after
   * checking each for null.
   */
  private ItemUserChatImBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allChat,
      @NonNull ImageView ivChat, @NonNull View lineChat, @NonNull TextView tag,
      @NonNull TextView tvChat, @NonNull TextView tvChatRight, @NonNull TextView tvChatTime,
      @NonNull TextView tvChatTop, @NonNull TextView tvDoctorTag,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.allChat = allChat;
    this.ivChat = ivChat;
    this.lineChat = lineChat;
    this.tag = tag;
    this.tvChat = tvChat;
    this.tvChatRight = tvChatRight;
    this.tvChatTime = tvChatTime;
    this.tvChatTop = tvChatTop;
    this.tvDoctorTag = tvDoctorTag;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself, which bind needs; attaching to parent,
    // when asked, happens after via addView.
    View root = inflater.inflate(R.layout.item_user_chat_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatImBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.all_chat;
      RelativeLayout allChat = rootView.findViewById(id);
      if (allChat == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.line_chat;
      // Looked up as plain View, so any widget type with this id passes the check, and callers get
      // only View methods without a cast.
      View lineChat = rootView.findViewById(id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_right;
      TextView tvChatRight = rootView.findViewById(id);
      if (tvChatRight == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      // Example: if the first seven views exist but tv_chat_top does not, lookups stop at this
      // eighth one with id holding R.id.tv_chat_top, and tv_doctor_tag and unread_msg_number are
      // never searched.
      id = R.id.tv_chat_top;
      TextView tvChatTop = rootView.findViewById(id);
      if (tvChatTop == null) {
        break missingId;
      }

      id = R.id.tv_doctor_tag;
      TextView tvDoctorTag = rootView.findViewById(id);
      if (tvDoctorTag == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = rootView.findViewById(id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a non-RelativeLayout root then throws
      // ClassCastException instead of the missing-id message.
      return new ItemUserChatImBinding((RelativeLayout) rootView, allChat, ivChat, lineChat, tag,
          tvChat, tvChatRight, tvChatTime, tvChatTop, tvDoctorTag, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
