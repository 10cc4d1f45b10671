/*
 * Binds the kmm_layout_search layout, a FrameLayout root with one KMMSearchTextView child. inflate
 * produces the tree and bind wraps it, looking up the search view by id and throwing with its
 * resource name if it is absent.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.KMMSearchTextView;
import com.tortevex.mm.R;

public final class KmmLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 搜索类布局
   */
  @NonNull
  public final FrameLayout rlSearchRoot;

  @NonNull
  public final KMMSearchTextView tvSearch;

  private KmmLayoutSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlSearchRoot,
      @NonNull KMMSearchTextView tvSearch) {
    this.rootView = rootView;
    this.rlSearchRoot = rlSearchRoot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmmLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmmLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches the root when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.kmm_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmmLayoutSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    FrameLayout rlSearchRoot = (FrameLayout) rootView;

    // rlSearchRoot was taken from the root by cast just above, so it and rootView are the same
    // object and only the search view needs an id lookup; a root that is not a FrameLayout fails
    // at that cast with ClassCastException.
    int id;
    missingId: {
      id = R.id.tv_search;
      KMMSearchTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new KmmLayoutSearchBinding((FrameLayout) rootView, rlSearchRoot, tvSearch);
    }
    // Converts the search view's id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
