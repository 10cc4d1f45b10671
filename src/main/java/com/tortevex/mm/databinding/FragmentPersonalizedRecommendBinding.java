/*
 * Binds the fragment_personalized_recommend layout, a NestedScrollView holding a Switch and an
 * X5WebView. inflate creates the tree and forwards its root to bind, which finds both children in
 * order. It builds the binding only when both exist, and otherwise throws with the first missing
 * id's name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.tortevex.mm.view.X5WebView;

public final class FragmentPersonalizedRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Switch tvIsDefault;

  /**
   * The web view is only located by this class; loading content into it is left to the caller.
   */
  @NonNull
  public final X5WebView wvRecommend;

  private FragmentPersonalizedRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull Switch tvIsDefault, @NonNull X5WebView wvRecommend) {
    this.rootView = rootView;
    this.tvIsDefault = tvIsDefault;
    this.wvRecommend = wvRecommend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personalized_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvIsDefault;
      Switch tvIsDefault = rootView.findViewById(id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.wvRecommend;
      // X5WebView is a view class of this app; the generic findViewById is cast on assignment, so
      // a different widget under wvRecommend throws ClassCastException instead of the missing-view
      // error.
      X5WebView wvRecommend = rootView.findViewById(id);
      if (wvRecommend == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, only after both lookups pass.
      return new FragmentPersonalizedRecommendBinding((NestedScrollView) rootView, tvIsDefault,
          wvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
