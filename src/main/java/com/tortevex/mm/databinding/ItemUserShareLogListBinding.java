/*
 * Binds the item_user_share_log_list layout: inflate builds the view tree, and bind gathers three
 * LinearLayouts and three TextViews under a LinearLayout root into one holder. bind checks them in
 * a fixed order and throws a NullPointerException naming the first missing ID, so a holder only
 * exists when all six were found.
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

import com.tortevex.mm.R;

public final class ItemUserShareLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvShareChannel;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvShareTitle;

  private ItemUserShareLogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull TextView tvShareChannel, @NonNull TextView tvShareTime,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.llFour = llFour;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvShareChannel = tvShareChannel;
    this.tvShareTime = tvShareTime;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShareLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added to it by hand, and only
   * when attachToParent is true, so parent may be null only when that flag is false.
   */
  @NonNull
  public static ItemUserShareLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_share_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShareLogListBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it names the lookup that failed. For
    // example, if ll_two is missing, tv_share_channel and the later IDs are never searched.
    int id;
    missingId: {
      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_share_channel;
      TextView tvShareChannel = rootView.findViewById(id);
      if (tvShareChannel == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = rootView.findViewById(id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // all six views were found.
      return new ItemUserShareLogListBinding((LinearLayout) rootView, llFour, llThree, llTwo,
          tvShareChannel, tvShareTime, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
