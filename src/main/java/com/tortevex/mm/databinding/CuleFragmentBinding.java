/*
 * Gives typed access to the add icon, tab strip and pager in the cule_fragment layout. The inflate
 * overloads inflate the layout and hand its root to bind, which looks up each child and builds the
 * holder only when all three exist. The fields are final, so each holder stays with the tree it
 * was built from.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

public final class CuleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final TabLayout tabCule;

  @NonNull
  public final ViewPager2 vpCule;

  /**
   * Private, so instances come only from bind, with all references non-null.
   */
  private CuleFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imAdd,
      @NonNull TabLayout tabCule, @NonNull ViewPager2 vpCule) {
    this.rootView = rootView;
    this.imAdd = imAdd;
    this.tabCule = tabCule;
    this.vpCule = vpCule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because attaching is done by addView below; a parent, when
    // given, still supplies the layout parameters for root.
    View root = inflater.inflate(R.layout.cule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first child that is not found stops the lookups, with id holding its ID. For example, if
    // im_add exists but tab_cule does not, vp_cule is never searched and the message names the
    // resource ending in id/tab_cule.
    missingId: {
      id = R.id.im_add;
      ImageView imAdd = rootView.findViewById(id);
      if (imAdd == null) {
        break missingId;
      }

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

      return new CuleFragmentBinding((LinearLayout) rootView, imAdd, tabCule, vpCule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
