/*
 * Binds the item_user_income_log_list layout, whose root is a LinearLayout holding four TextViews.
 * Both inflate overloads build the tree from the layout and pass it to bind. bind finds the four
 * views in a fixed order and either builds the holder or throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemUserIncomeLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncomeChannel;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvIncomeType;

  private ItemUserIncomeLogListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIncomeChannel, @NonNull TextView tvIncomeNum,
      @NonNull TextView tvIncomeTime, @NonNull TextView tvIncomeType) {
    this.rootView = rootView;
    this.tvIncomeChannel = tvIncomeChannel;
    this.tvIncomeNum = tvIncomeNum;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIncomeType = tvIncomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserIncomeLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The root is attached by addView, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemUserIncomeLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_income_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserIncomeLogListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view just searched for, so the
    // exception below reports that view; for example, a missing tv_income_time stops the search
    // before tv_income_type.
    missingId: {
      id = R.id.tv_income_channel;
      TextView tvIncomeChannel = rootView.findViewById(id);
      if (tvIncomeChannel == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = rootView.findViewById(id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      TextView tvIncomeTime = rootView.findViewById(id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_income_type;
      TextView tvIncomeType = rootView.findViewById(id);
      if (tvIncomeType == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-ID error.
      return new ItemUserIncomeLogListBinding((LinearLayout) rootView, tvIncomeChannel, tvIncomeNum,
          tvIncomeTime, tvIncomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
