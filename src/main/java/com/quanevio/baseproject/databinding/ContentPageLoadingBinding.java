/*
 * Gives typed access to the one progress bar layout inside the content_page_loading layout. It
 * checks at bind time that this view exists under a FrameLayout root.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.view.progress.ProgressBarLayout;

public final class ContentPageLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBarLayout loadBarLayout;

  private ContentPageLoadingBinding(
      FrameLayout rootView,
      ProgressBarLayout loadBarLayout
  ) {
    this.rootView = rootView;
    this.loadBarLayout = loadBarLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies its layout params. It is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.load_bar_layout;
      ProgressBarLayout loadBarLayout = rootView.findViewById(id);
      if (loadBarLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ContentPageLoadingBinding((FrameLayout) rootView, loadBarLayout);
    }
    // The only way to reach this line is through the break above. The message therefore always
    // names load_bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
