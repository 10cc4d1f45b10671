/*
 * Binds the fragment_work layout, exposing a TabLayout and a ViewPager2 under a LinearLayout root.
 * The constructor is private, so callers use the static inflate or bind methods, and each instance
 * comes from bind after both views were found.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabWork;

  @NonNull
  public final ViewPager2 vpWork;

  private FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabWork,
      @NonNull ViewPager2 vpWork) {
    this.rootView = rootView;
    this.tabWork = tabWork;
    this.vpWork = vpWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root, not parent, depends on attachToRoot being false here. A
    // manual addView follows when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_work;
      TabLayout tabWork = rootView.findViewById(id);
      if (tabWork == null) {
        break missingId;
      }

      id = R.id.vp_work;
      ViewPager2 vpWork = rootView.findViewById(id);
      if (vpWork == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new FragmentWorkBinding((LinearLayout) rootView, tabWork, vpWork);
    }
    // With tab_work present but vp_work absent, id is R.id.vp_work and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
