/*
 * Binds the fragment_work_wait layout: a LinearLayout root with a TabLayout and a ViewPager2, each
 * resolved once by bind and kept in a final field. The inflate overloads create the view tree and
 * defer to bind. bind alone serves a root inflated elsewhere.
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

public final class FragmentWorkWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlDate;

  @NonNull
  public final ViewPager2 vpWorkTab;

  private FragmentWorkWaitBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlDate,
      @NonNull ViewPager2 vpWorkTab) {
    this.rootView = rootView;
    this.tlDate = tlDate;
    this.vpWorkTab = vpWorkTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkWaitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tl_date;
      TabLayout tlDate = rootView.findViewById(id);
      if (tlDate == null) {
        break missingId;
      }

      // This point is reached only when tl_date was found. id is reassigned before each lookup so
      // the error path names the view that failed.
      id = R.id.vp_work_tab;
      ViewPager2 vpWorkTab = rootView.findViewById(id);
      if (vpWorkTab == null) {
        break missingId;
      }

      return new FragmentWorkWaitBinding((LinearLayout) rootView, tlDate, vpWorkTab);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
