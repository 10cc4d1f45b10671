/*
 * Binds the appointment fragment layout: a TabLayout and an androidx ViewPager (the older class,
 * not ViewPager2) under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * requires both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

public final class FragmentAppointBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAppoint;

  @NonNull
  public final ViewPager viewPagerAppoint;

  private FragmentAppointBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutAppoint, @NonNull ViewPager viewPagerAppoint) {
    this.rootView = rootView;
    this.tabLayoutAppoint = tabLayoutAppoint;
    this.viewPagerAppoint = viewPagerAppoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false leaves attaching to addView, which runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointBinding bind(@NonNull View rootView) {
    // Set before each lookup; if tab_layout_appoint is missing, the pager is never looked up and
    // the error names the tab layout.
    int id;
    missingId: {
      id = R.id.tab_layout_appoint;
      TabLayout tabLayoutAppoint = rootView.findViewById(id);
      if (tabLayoutAppoint == null) {
        break missingId;
      }

      id = R.id.view_pager_appoint;
      ViewPager viewPagerAppoint = rootView.findViewById(id);
      if (viewPagerAppoint == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentAppointBinding((LinearLayout) rootView, tabLayoutAppoint,
          viewPagerAppoint);
    }
    // The resource name, ending for example in id/view_pager_appoint, tells which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
