/*
 * Holds typed references to the views of the dialog_more_doctor_group layout so callers skip
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * can also be called on a tree inflated elsewhere. It looks up each required child by id and stops
 * at the first one missing. The resulting object never changes: the private constructor fixes
 * every reference, and none is null.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogMoreDoctorGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlDoctorPane;

  /**
   * Only the reference is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMoreGroupPane;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLczw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhiwei;

  private DialogMoreDoctorGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlDoctorPane,
      @NonNull RecyclerView rvMoreGroupPane, @NonNull TextView tvDept, @NonNull TextView tvHospital,
      @NonNull TextView tvLczw, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvZhiwei) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rlDoctorPane = rlDoctorPane;
    this.rvMoreGroupPane = rvMoreGroupPane;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvLczw = tvLczw;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvZhiwei = tvZhiwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreDoctorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreDoctorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true returns the
    // parent rather than the layout's own root, which bind needs; a given parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_more_doctor_group, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreDoctorGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path below; id
    // always holds the most recent lookup, so that path names exactly the missing view.
    missingId: {
      id = R.id.iv_close;
      // findViewById searches rootView and all its descendants; a view under this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_doctor_pane;
      RelativeLayout rlDoctorPane = rootView.findViewById(id);
      if (rlDoctorPane == null) {
        break missingId;
      }

      id = R.id.rv_more_group_pane;
      RecyclerView rvMoreGroupPane = rootView.findViewById(id);
      if (rvMoreGroupPane == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_lczw;
      TextView tvLczw = rootView.findViewById(id);
      if (tvLczw == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      return new DialogMoreDoctorGroupBinding((LinearLayout) rootView, ivClose, ivLogo,
          rlDoctorPane, rvMoreGroupPane, tvDept, tvHospital, tvLczw, tvName, tvTitle, tvZhiwei);
    }
    // Example: if iv_close and iv_logo are found but rl_doctor_pane is not, id still holds
    // R.id.rl_doctor_pane and the message ends with its package:id/rl_doctor_pane name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
