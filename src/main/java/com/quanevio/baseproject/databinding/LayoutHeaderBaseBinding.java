/*
 * Gives typed access to the layout_header_base header. inflate builds the tree and passes its root
 * to bind. bind finds the avatar, the bottom line, the title text, the left button and the right
 * image and text, then wraps them with the root. It stops at the first absent id and throws a
 * NullPointerException naming it. The root RelativeLayout is exposed a second time as relTitleBar.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.CircleImageView;

public final class LayoutHeaderBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final TextView moduleTitleTextView;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final Button topLeftButton;

  @NonNull
  public final ImageView topRightImg;

  @NonNull
  public final TextView topRightText;

  private LayoutHeaderBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull View headBottomLine,
      @NonNull TextView moduleTitleTextView, @NonNull RelativeLayout relTitleBar,
      @NonNull Button topLeftButton, @NonNull ImageView topRightImg,
      @NonNull TextView topRightText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.headBottomLine = headBottomLine;
    this.moduleTitleTextView = moduleTitleTextView;
    this.relTitleBar = relTitleBar;
    this.topLeftButton = topLeftButton;
    this.topRightImg = topRightImg;
    this.topRightText = topRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so bind always receives
    // the header root. The one-argument overload passes a null parent, so the root gets no
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.layout_header_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of this block. If avatar exists but headBottomLine does not, id
      // still holds R.id.headBottomLine at the break, and that name goes into the exception.
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.headBottomLine;
      View headBottomLine = rootView.findViewById(id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.module_title_text_view;
      TextView moduleTitleTextView = rootView.findViewById(id);
      if (moduleTitleTextView == null) {
        break missingId;
      }

      // relTitleBar is the root cast to RelativeLayout, not a findViewById result, so it cannot be
      // missing and is not checked.
      RelativeLayout relTitleBar = (RelativeLayout) rootView;

      id = R.id.top_left_button;
      Button topLeftButton = rootView.findViewById(id);
      if (topLeftButton == null) {
        break missingId;
      }

      id = R.id.top_right_img;
      ImageView topRightImg = rootView.findViewById(id);
      if (topRightImg == null) {
        break missingId;
      }

      id = R.id.top_right_text;
      TextView topRightText = rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as relTitleBar, so both fields refer to the same
      // object.
      return new LayoutHeaderBaseBinding((RelativeLayout) rootView, avatar, headBottomLine,
          moduleTitleTextView, relTitleBar, topLeftButton, topRightImg, topRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
