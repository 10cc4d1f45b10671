/*
 * Binds the activity_import_prescription layout to four typed fields: an ImageView, a TabLayout, a
 * TextView and a ViewPager2. Either inflate overload creates the tree and calls bind; bind can
 * also take an existing root. bind looks up the four IDs in order and throws on the first that is
 * absent, so a returned instance always has all four views set. getRoot returns the bound
 * LinearLayout.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

/**
 * 导入处方
 */
public final class ActivityImportPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, with bind as its only caller, so every stored reference has already passed a null
   * check.
   */
  private ActivityImportPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imBack, @NonNull TabLayout tabContent, @NonNull TextView tvAdd,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.tabContent = tabContent;
    this.tvAdd = tvAdd;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params; the root returned
    // here is what bind receives.
    View root = inflater.inflate(R.layout.activity_import_prescription, parent, false);
    // With attachToParent true and parent null, this addView call fails, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the unmatched ID. If im_back and
    // vp_content are both absent, only im_back is reported.
    missingId: {
      id = R.id.im_back;
      ImageView imBack = rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.tab_content;
      TabLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityImportPrescriptionBinding((LinearLayout) rootView, imBack, tabContent,
          tvAdd, vpContent);
    }
    // Reached only after a break; the ID becomes a resource name, for example one ending in
    // id/tab_content, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
