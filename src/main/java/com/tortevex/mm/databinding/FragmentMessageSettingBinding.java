/*
 * Collects sixteen required child views of the fragment_message_setting layout, whose root is a
 * NestedScrollView, into public final fields. Creation always runs through bind: inflate builds
 * the tree and forwards its root, and bind searches for each id in the order listed and stops at
 * the first absent one. Only a full set reaches the private constructor. Every field is final and
 * assigned once, so the binding reflects one inflated tree and must be rebuilt if that tree is
 * replaced.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentMessageSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout allVipList;

  @NonNull
  public final RelativeLayout rlActiveUser;

  @NonNull
  public final RelativeLayout rlAddUserGroup;

  @NonNull
  public final RecyclerView rvIntention;

  @NonNull
  public final Switch swIsContact;

  @NonNull
  public final Switch swMessageFree;

  @NonNull
  public final Switch swMessageTop;

  @NonNull
  public final TextView tvAppointsRecord;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvRemak;

  @NonNull
  public final TextView tvRemakContent;

  @NonNull
  public final TextView tvSignTab;

  @NonNull
  public final TextView tvViewCases;

  @NonNull
  public final TextView tvViewPrescript;

  @NonNull
  public final TextView tvVipList;

  /**
   * Parameter order must match the argument list in bind; twelve of the sixteen views come in runs
   * of TextView or Switch, so swapping two of them still compiles and binds a field to the wrong
   * widget.
   */
  private FragmentMessageSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout allVipList, @NonNull RelativeLayout rlActiveUser,
      @NonNull RelativeLayout rlAddUserGroup, @NonNull RecyclerView rvIntention,
      @NonNull Switch swIsContact, @NonNull Switch swMessageFree, @NonNull Switch swMessageTop,
      @NonNull TextView tvAppointsRecord, @NonNull TextView tvBindTime, @NonNull TextView tvBindType,
      @NonNull TextView tvRemak, @NonNull TextView tvRemakContent, @NonNull TextView tvSignTab,
      @NonNull TextView tvViewCases, @NonNull TextView tvViewPrescript, @NonNull TextView tvVipList) {
    this.rootView = rootView;
    this.allVipList = allVipList;
    this.rlActiveUser = rlActiveUser;
    this.rlAddUserGroup = rlAddUserGroup;
    this.rvIntention = rvIntention;
    this.swIsContact = swIsContact;
    this.swMessageFree = swMessageFree;
    this.swMessageTop = swMessageTop;
    this.tvAppointsRecord = tvAppointsRecord;
    this.tvBindTime = tvBindTime;
    this.tvBindType = tvBindType;
    this.tvRemak = tvRemak;
    this.tvRemakContent = tvRemakContent;
    this.tvSignTab = tvSignTab;
    this.tvViewCases = tvViewCases;
    this.tvViewPrescript = tvViewPrescript;
    this.tvVipList = tvVipList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent true, the view is added as the parent's last
    // child; with false it stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.fragment_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor; the code after the block is reached only that way, because the
    // success path returns from inside it.
    missingId: {
      // Lookup order decides which id the error names: if both all_vip_list and tv_vip_list are
      // absent, the first check breaks out, so the message ends with all_vip_list and the later
      // one is never examined.
      id = R.id.all_vip_list;
      LinearLayout allVipList = rootView.findViewById(id);
      if (allVipList == null) {
        break missingId;
      }

      id = R.id.rl_active_user;
      RelativeLayout rlActiveUser = rootView.findViewById(id);
      if (rlActiveUser == null) {
        break missingId;
      }

      id = R.id.rl_add_user_group;
      RelativeLayout rlAddUserGroup = rootView.findViewById(id);
      if (rlAddUserGroup == null) {
        break missingId;
      }

      id = R.id.rv_intention;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvIntention = rootView.findViewById(id);
      if (rvIntention == null) {
        break missingId;
      }

      id = R.id.sw_is_contact;
      Switch swIsContact = rootView.findViewById(id);
      if (swIsContact == null) {
        break missingId;
      }

      id = R.id.sw_message_free;
      Switch swMessageFree = rootView.findViewById(id);
      if (swMessageFree == null) {
        break missingId;
      }

      id = R.id.sw_message_top;
      Switch swMessageTop = rootView.findViewById(id);
      if (swMessageTop == null) {
        break missingId;
      }

      id = R.id.tv_appoints_record;
      TextView tvAppointsRecord = rootView.findViewById(id);
      if (tvAppointsRecord == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_bind_type;
      TextView tvBindType = rootView.findViewById(id);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tv_remak;
      TextView tvRemak = rootView.findViewById(id);
      if (tvRemak == null) {
        break missingId;
      }

      id = R.id.tv_remak_content;
      TextView tvRemakContent = rootView.findViewById(id);
      if (tvRemakContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_tab;
      TextView tvSignTab = rootView.findViewById(id);
      if (tvSignTab == null) {
        break missingId;
      }

      id = R.id.tv_view_cases;
      TextView tvViewCases = rootView.findViewById(id);
      if (tvViewCases == null) {
        break missingId;
      }

      id = R.id.tv_view_prescript;
      TextView tvViewPrescript = rootView.findViewById(id);
      if (tvViewPrescript == null) {
        break missingId;
      }

      id = R.id.tv_vip_list;
      TextView tvVipList = rootView.findViewById(id);
      if (tvVipList == null) {
        break missingId;
      }

      // Reaching this return means all sixteen lookups found a view; the cast to NestedScrollView
      // happens only now, so a root of another class throws ClassCastException instead of the
      // missing-view error.
      return new FragmentMessageSettingBinding((NestedScrollView) rootView, allVipList,
          rlActiveUser, rlAddUserGroup, rvIntention, swIsContact, swMessageFree, swMessageTop,
          tvAppointsRecord, tvBindTime, tvBindType, tvRemak, tvRemakContent, tvSignTab,
          tvViewCases, tvViewPrescript, tvVipList);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, for example
    // package:id/tv_bind_time, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
