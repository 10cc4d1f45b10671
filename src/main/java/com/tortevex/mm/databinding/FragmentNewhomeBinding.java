/*
 * Gives typed access to the two children of the fragment_newhome layout, a TabLayout and a
 * ViewPager under a LinearLayout root. inflate builds the tree and passes it to bind, which finds
 * both views by id. It stops at the first missing one with a NullPointerException naming it, and
 * otherwise constructs the binding.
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

public final class FragmentNewhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAppoint;

  @NonNull
  public final ViewPager viewPagerAppoint;

  private FragmentNewhomeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached; the caller adds it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewhomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // If both ids are missing, the error names tab_layout_appoint, because it is checked first.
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

      // Linking the two views, for example through TabLayout.setupWithViewPager, is not done here;
      // the binding only holds the references.
      return new FragmentNewhomeBinding((LinearLayout) rootView, tabLayoutAppoint,
          viewPagerAppoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
