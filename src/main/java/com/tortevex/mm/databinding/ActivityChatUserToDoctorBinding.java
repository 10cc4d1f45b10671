/*
 * Binds the activity_chat_user_to_doctor layout, whose root is a ConstraintLayout, to its fragment
 * container and its user notice text. Callers normally call inflate, which builds the layout and
 * passes its root to bind. bind can also be given a tree made elsewhere. bind checks fl_fragment
 * and then tv_user_notify, and it throws NullPointerException carrying the resource name of the
 * first one missing. The instance therefore only exists once both views are found.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityChatUserToDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final TextView tvUserNotify;

  private ActivityChatUserToDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull TextView tvUserNotify) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.tvUserNotify = tvUserNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatUserToDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUserToDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is added to it by the next step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_user_to_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatUserToDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that after a break it still names the view that was
    // not found.
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.tv_user_notify;
      TextView tvUserNotify = rootView.findViewById(id);
      if (tvUserNotify == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; a tree with another root type throws
      // ClassCastException even when both child views exist.
      return new ActivityChatUserToDoctorBinding((ConstraintLayout) rootView, flFragment,
          tvUserNotify);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // an id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
