/*
 * Binds the activity_video_play layout to a RelativeLayout root, a FrameLayout content container
 * and an ImageView. bind finds the two children in order and builds the binding only when both
 * exist; otherwise it throws with the missing id's resource name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fraLayoutContentParent;

  @NonNull
  public final ImageView ivBack;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fraLayoutContentParent, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.fraLayoutContentParent = fraLayoutContentParent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A null lookup breaks to the throw below with id still set. If fraLayoutContentParent is
    // missing, the iv_back lookup never runs and the message names fraLayoutContentParent.
    missingId: {
      id = R.id.fraLayoutContentParent;
      FrameLayout fraLayoutContentParent = rootView.findViewById(id);
      if (fraLayoutContentParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, fraLayoutContentParent,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
