/*
 * Gives typed access to the item_active_marquee layout. The inflate overloads build the view tree
 * and hand its root to bind. bind looks up tv_left, tv_price and tv_right and returns an instance
 * holding them, so a binding exists only when all three views are present. A missing id makes bind
 * throw a NullPointerException naming that id. The LinearLayout root is also exposed as allParent.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class ItemActiveMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allParent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  private ItemActiveMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allParent, @NonNull TextView tvLeft, @NonNull TextView tvPrice,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.allParent = allParent;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The view is
    // added afterwards, which keeps root pointing at the inflated layout rather than the parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_active_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMarqueeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // allParent is the root itself, cast rather than looked up, so it needs no id check. A root
      // of another type throws ClassCastException here.
      LinearLayout allParent = (LinearLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemActiveMarqueeBinding((LinearLayout) rootView, allParent, tvLeft, tvPrice,
          tvRight);
    }
    // getResourceName converts the id held at the break into its package:type/name form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
