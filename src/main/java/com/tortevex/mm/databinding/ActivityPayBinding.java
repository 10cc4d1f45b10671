/*
 * Gives typed access to the activity_pay layout. Its root FrameLayout is the only bound view and
 * is exposed both through getRoot and as idFragmentContent. Both inflate overloads inflate the
 * layout and hand the result to bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idFragmentContent;

  private ActivityPayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idFragmentContent) {
    this.rootView = rootView;
    this.idFragmentContent = idFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without attaching it, so addView below attaches it at most once.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content container, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout idFragmentContent = (FrameLayout) rootView;

    return new ActivityPayBinding((FrameLayout) rootView, idFragmentContent);
  }
}
