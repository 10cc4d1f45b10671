/*
 * Binds the activity_sick_case_list layout to typed fields: a FrameLayout root containing a
 * LinearLayout, a TabLayout and a ViewPager. Callers inflate through either inflate overload or
 * hand an existing root to bind. bind checks the three children in order and throws, naming the
 * first missing one.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

public final class ActivitySickCaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout tabLayoutCase;

  @NonNull
  public final ViewPager viewPagerCase;

  private ActivitySickCaseListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TabLayout tabLayoutCase,
      @NonNull ViewPager viewPagerCase) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tabLayoutCase = tabLayoutCase;
    this.viewPagerCase = viewPagerCase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySickCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySickCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, and uses
    // parent only for layout parameters. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_sick_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySickCaseListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block, skipping the return. For example, a missing
    // tab_layout_case leaves id at R.id.tab_layout_case for the message, and view_pager_case is
    // not looked up.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tab_layout_case;
      TabLayout tabLayoutCase = rootView.findViewById(id);
      if (tabLayoutCase == null) {
        break missingId;
      }

      id = R.id.view_pager_case;
      ViewPager viewPagerCase = rootView.findViewById(id);
      if (viewPagerCase == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySickCaseListBinding((FrameLayout) rootView, llBack, tabLayoutCase,
          viewPagerCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
