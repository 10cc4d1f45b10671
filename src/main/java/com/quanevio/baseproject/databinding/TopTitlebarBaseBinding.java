/*
 * Gives typed access to the top_titlebar_base title bar. inflate builds the ConstraintLayout tree
 * and passes its root to bind. bind resolves the left, right and share images and the title text
 * and returns them with the root. It throws a NullPointerException naming the first id it cannot
 * find. The root ConstraintLayout is also exposed as clTitlebar.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class TopTitlebarBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivTitlebarRight;

  @NonNull
  public final ImageView ivTitlebarShare;

  @NonNull
  public final TextView tvTitlebarTitle;

  private TopTitlebarBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull ImageView ivTitlebarLeft,
      @NonNull ImageView ivTitlebarRight, @NonNull ImageView ivTitlebarShare,
      @NonNull TextView tvTitlebarTitle) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.ivTitlebarShare = ivTitlebarShare;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitlebarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitlebarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only contributes layout params. addView
    // follows on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.top_titlebar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitlebarBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // clTitlebar is the root cast to ConstraintLayout before any lookup; it is never searched by
      // id. A root of another type throws ClassCastException.
      ConstraintLayout clTitlebar = (ConstraintLayout) rootView;

      // The views are checked in this order: left, right, share, title. If only ivTitlebarShare is
      // missing, the first two pass and id holds R.id.ivTitlebarShare at the break.
      id = R.id.ivTitlebarLeft;
      ImageView ivTitlebarLeft = rootView.findViewById(id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.ivTitlebarRight;
      ImageView ivTitlebarRight = rootView.findViewById(id);
      if (ivTitlebarRight == null) {
        break missingId;
      }

      id = R.id.ivTitlebarShare;
      ImageView ivTitlebarShare = rootView.findViewById(id);
      if (ivTitlebarShare == null) {
        break missingId;
      }

      id = R.id.tvTitlebarTitle;
      TextView tvTitlebarTitle = rootView.findViewById(id);
      if (tvTitlebarTitle == null) {
        break missingId;
      }

      return new TopTitlebarBaseBinding((ConstraintLayout) rootView, clTitlebar, ivTitlebarLeft,
          ivTitlebarRight, ivTitlebarShare, tvTitlebarTitle);
    }
    // getResourceName maps the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
