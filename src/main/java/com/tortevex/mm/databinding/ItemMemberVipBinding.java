/*
 * Binds the twelve child views of the item_member_vip layout, under a RelativeLayout root, into
 * typed public fields: one LinearLayout, four Label/Num TextView pairs and three other TextViews.
 * The inflate overloads inflate the layout and hand the result to bind, and bind also accepts a
 * view that is already inflated. bind finds each child by id in field order and returns a binding
 * only when every child is present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemMemberVipBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only LinearLayout child; it is looked up first, so its absence is reported before any
   * TextView's.
   */
  @NonNull
  public final LinearLayout llMemberVipInfo;

  /**
   * Each Label field is paired with the Num field that follows it, and the pair shares the same
   * middle part in both field and id names.
   */
  @NonNull
  public final TextView tvApbjzjLabel;

  @NonNull
  public final TextView tvApbjzjNum;

  @NonNull
  public final TextView tvBjpzfwLabel;

  @NonNull
  public final TextView tvBjpzfwNum;

  @NonNull
  public final TextView tvDwzfwLabel;

  @NonNull
  public final TextView tvDwzfwNum;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvToService;

  @NonNull
  public final TextView tvYyspmfLabel;

  @NonNull
  public final TextView tvYyspmfNum;

  private ItemMemberVipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMemberVipInfo, @NonNull TextView tvApbjzjLabel,
      @NonNull TextView tvApbjzjNum, @NonNull TextView tvBjpzfwLabel,
      @NonNull TextView tvBjpzfwNum, @NonNull TextView tvDwzfwLabel, @NonNull TextView tvDwzfwNum,
      @NonNull TextView tvMemberTime, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvToService, @NonNull TextView tvYyspmfLabel,
      @NonNull TextView tvYyspmfNum) {
    this.rootView = rootView;
    this.llMemberVipInfo = llMemberVipInfo;
    this.tvApbjzjLabel = tvApbjzjLabel;
    this.tvApbjzjNum = tvApbjzjNum;
    this.tvBjpzfwLabel = tvBjpzfwLabel;
    this.tvBjpzfwNum = tvBjpzfwNum;
    this.tvDwzfwLabel = tvDwzfwLabel;
    this.tvDwzfwNum = tvDwzfwNum;
    this.tvMemberTime = tvMemberTime;
    this.tvMemberTitle = tvMemberTitle;
    this.tvToService = tvToService;
    this.tvYyspmfLabel = tvYyspmfLabel;
    this.tvYyspmfNum = tvYyspmfNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately below.
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_member_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error message.
    int id;
    // Any failed lookup breaks out of this block with id set to that view's id. Because lookups
    // follow field order, a layout missing both tv_apbjzj_label and tv_to_service reports
    // tv_apbjzj_label.
    missingId: {
      id = R.id.ll_member_vip_info;
      LinearLayout llMemberVipInfo = rootView.findViewById(id);
      if (llMemberVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_apbjzj_label;
      TextView tvApbjzjLabel = rootView.findViewById(id);
      if (tvApbjzjLabel == null) {
        break missingId;
      }

      id = R.id.tv_apbjzj_num;
      TextView tvApbjzjNum = rootView.findViewById(id);
      if (tvApbjzjNum == null) {
        break missingId;
      }

      id = R.id.tv_bjpzfw_label;
      TextView tvBjpzfwLabel = rootView.findViewById(id);
      if (tvBjpzfwLabel == null) {
        break missingId;
      }

      id = R.id.tv_bjpzfw_num;
      TextView tvBjpzfwNum = rootView.findViewById(id);
      if (tvBjpzfwNum == null) {
        break missingId;
      }

      id = R.id.tv_dwzfw_label;
      TextView tvDwzfwLabel = rootView.findViewById(id);
      if (tvDwzfwLabel == null) {
        break missingId;
      }

      id = R.id.tv_dwzfw_num;
      TextView tvDwzfwNum = rootView.findViewById(id);
      if (tvDwzfwNum == null) {
        break missingId;
      }

      id = R.id.tv_member_time;
      TextView tvMemberTime = rootView.findViewById(id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_service;
      TextView tvToService = rootView.findViewById(id);
      if (tvToService == null) {
        break missingId;
      }

      id = R.id.tv_yyspmf_label;
      TextView tvYyspmfLabel = rootView.findViewById(id);
      if (tvYyspmfLabel == null) {
        break missingId;
      }

      // Last lookup; a missing tv_yyspmf_num is reported only when all eleven earlier children
      // were found.
      id = R.id.tv_yyspmf_num;
      TextView tvYyspmfNum = rootView.findViewById(id);
      if (tvYyspmfNum == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed and throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemMemberVipBinding((RelativeLayout) rootView, llMemberVipInfo, tvApbjzjLabel,
          tvApbjzjNum, tvBjpzfwLabel, tvBjpzfwNum, tvDwzfwLabel, tvDwzfwNum, tvMemberTime,
          tvMemberTitle, tvToService, tvYyspmfLabel, tvYyspmfNum);
    }
    // Only reachable by a break. The integer id becomes a package:type/name string so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
