/*
 * Gives typed, checked access to the views of the activity_base layout: a background frame, a head
 * frame, a content frame, a progress bar layout, and the nested empty and error sub-layouts. Both
 * inflate overloads end in bind, which finds each view once and stores it in a final field, so the
 * references never change afterwards. bind stops at the first ID it cannot find and throws before
 * any object is built. The root RelativeLayout is held twice, as rootView and as relLayoutBase.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.view.progress.ProgressBarLayout;

public final class ActivityBaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout backgroudView;

  public final ViewEmptyLayoutBinding emptyLayout;

  public final ResetErrorLayoutBinding errorLayout;

  public final FrameLayout fraLayoutContent;

  public final FrameLayout fraLayoutHeadView;

  public final ProgressBarLayout loadBarLayout;

  public final RelativeLayout relLayoutBase;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityBaseBinding(
      RelativeLayout rootView,
      FrameLayout backgroudView,
      ViewEmptyLayoutBinding emptyLayout,
      ResetErrorLayoutBinding errorLayout,
      FrameLayout fraLayoutContent,
      FrameLayout fraLayoutHeadView,
      ProgressBarLayout loadBarLayout,
      RelativeLayout relLayoutBase
  ) {
    this.rootView = rootView;
    this.backgroudView = backgroudView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.fraLayoutHeadView = fraLayoutHeadView;
    this.loadBarLayout = loadBarLayout;
    this.relLayoutBase = relLayoutBase;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false builds the root's layout params for that
    // parent but returns the root, not the parent. The root is added by hand only on request. A
    // true attachToParent therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.backgroud_view;
      FrameLayout backgroudView = rootView.findViewById(id);
      if (backgroudView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included sub-layout is wrapped in its own binding, so callers reach its children
      // through emptyLayout rather than through a raw View.
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ResetErrorLayoutBinding binding_errorLayout = ResetErrorLayoutBinding.bind(errorLayout);

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = rootView.findViewById(id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      id = R.id.fraLayoutHeadView;
      FrameLayout fraLayoutHeadView = rootView.findViewById(id);
      if (fraLayoutHeadView == null) {
        break missingId;
      }

      id = R.id.load_bar_layout;
      ProgressBarLayout loadBarLayout = rootView.findViewById(id);
      if (loadBarLayout == null) {
        break missingId;
      }

      // The root also serves as relLayoutBase. This cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      return new ActivityBaseBinding((RelativeLayout) rootView, backgroudView, binding_emptyLayout,
          binding_errorLayout, fraLayoutContent, fraLayoutHeadView, loadBarLayout, relLayoutBase);
    }
    // id still holds the last ID tried, so the message names the first view not found. For
    // example, if backgroud_view is present but emptyLayout is not, the message ends with the full
    // name of emptyLayout in package:id/emptyLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
