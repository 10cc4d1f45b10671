/*
 * Gives typed access to widget_loading_view, whose contents are inflated straight into a parent
 * supplied by the caller rather than into a root of their own. That parent then serves as the
 * binding's root. bind searches it for the empty, error and loading containers and the
 * ProgressBar, throwing a NullPointerException naming the first missing id.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class WidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetLoadingViewBinding(@NonNull View rootView, @NonNull LinearLayout empty,
      @NonNull LinearLayout error, @NonNull LinearLayout loading,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.loading = loading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException carrying "parent", since the
    // inflated views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is called on parent.
    // The views are found among its descendants, next to any children it already holds.
    inflater.inflate(R.layout.widget_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container passed as parent can serve
      // as the root.
      return new WidgetLoadingViewBinding(rootView, empty, error, loading, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
