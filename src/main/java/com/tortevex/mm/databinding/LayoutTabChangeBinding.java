/*
 * Binds the layout_tab_change layout, a LinearLayout root holding a tab row, a plain View, four
 * TextViews and a ViewPager2, to typed fields. inflate creates the tree and hands it to bind. bind
 * looks up the seven children by id in field order and either builds the binding or throws with
 * the first missing view's resource name. Instances hold the views but add no listeners or state.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortevex.mm.R;

public final class LayoutTabChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allTab;

  /**
   * Typed only as View, so any view class under line_top satisfies the lookup.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final ViewPager2 vpMsg;

  private LayoutTabChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allTab,
      @NonNull View lineTop, @NonNull TextView tvAll, @NonNull TextView tvDoctor,
      @NonNull TextView tvKf, @NonNull TextView tvZl, @NonNull ViewPager2 vpMsg) {
    this.rootView = rootView;
    this.allTab = allTab;
    this.lineTop = lineTop;
    this.tvAll = tvAll;
    this.tvDoctor = tvDoctor;
    this.tvKf = tvKf;
    this.tvZl = tvZl;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without attaching it; when attachToParent is
    // true the root is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_tab_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each findViewById result is checked before the next lookup, and a null ends the block early
    // with id set to that view's id.
    missingId: {
      id = R.id.all_tab;
      LinearLayout allTab = rootView.findViewById(id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      TextView tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      id = R.id.vp_msg;
      // findViewById casts to the declared type, so a view with id vp_msg that is not a ViewPager2
      // throws ClassCastException instead of reaching the null check.
      ViewPager2 vpMsg = rootView.findViewById(id);
      if (vpMsg == null) {
        break missingId;
      }

      return new LayoutTabChangeBinding((LinearLayout) rootView, allTab, lineTop, tvAll, tvDoctor,
          tvKf, tvZl, vpMsg);
    }
    // Turns the failed id into its full resource name, such as one ending in id/vp_msg, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
