/*
 * Binds a layout with a TabLayout and a ViewPager2 under a LinearLayout root. inflate builds the
 * tree and passes it to bind. bind requires both children and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class FragmentActiveUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabCule;

  @NonNull
  public final ViewPager2 vpCule;

  private FragmentActiveUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabCule, @NonNull ViewPager2 vpCule) {
    this.rootView = rootView;
    this.tabCule = tabCule;
    this.vpCule = vpCule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while false leaves attaching to addView, which runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveUserInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup; if tab_cule is missing, vp_cule is never looked up and the error
    // names tab_cule.
    int id;
    missingId: {
      id = R.id.tab_cule;
      TabLayout tabCule = rootView.findViewById(id);
      if (tabCule == null) {
        break missingId;
      }

      id = R.id.vp_cule;
      ViewPager2 vpCule = rootView.findViewById(id);
      if (vpCule == null) {
        break missingId;
      }

      // Reached only when both lookups found their view.
      return new FragmentActiveUserInfoBinding((LinearLayout) rootView, tabCule, vpCule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
