/*
 * Holds typed references to the three text views of the fragment_user_info layout and to its
 * LinearLayout root. Instances come only from bind, either directly or through the inflate
 * methods, which inflate the layout and pass its root on. bind fails with a NullPointerException
 * naming the first missing view.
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

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSetRemark;

  @NonNull
  public final TextView tvUserCaseList;

  @NonNull
  public final TextView tvYuyueList;

  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSetRemark,
      @NonNull TextView tvUserCaseList, @NonNull TextView tvYuyueList) {
    this.rootView = rootView;
    this.tvSetRemark = tvSetRemark;
    this.tvUserCaseList = tvUserCaseList;
    this.tvYuyueList = tvYuyueList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs; a
    // requested attach happens through addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID that failed, checked in the
    // order tv_set_remark, tv_user_case_list, tv_yuyue_list.
    missingId: {
      id = R.id.tv_set_remark;
      TextView tvSetRemark = rootView.findViewById(id);
      if (tvSetRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_case_list;
      TextView tvUserCaseList = rootView.findViewById(id);
      if (tvUserCaseList == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_list;
      TextView tvYuyueList = rootView.findViewById(id);
      if (tvYuyueList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentUserInfoBinding((LinearLayout) rootView, tvSetRemark, tvUserCaseList,
          tvYuyueList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
