/*
 * Collects the eleven child views of the dialog_doctor_group layout, two images, a RelativeLayout
 * and eight text views, under a LinearLayout root. bind resolves them one by one in the order of
 * the fields and either builds the binding with all eleven or throws naming the first id that
 * lookup could not find. inflate only creates the root and defers all checking to bind.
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
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogDoctorGroupBinding implements ViewBinding {
  /**
   * Root of the layout, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlDoctorPane;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLczw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhiwei;

  /**
   * Takes every view already resolved by bind; the constructor does no checking of its own.
   */
  private DialogDoctorGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlDoctorPane, @NonNull TextView tvDept,
      @NonNull TextView tvHospital, @NonNull TextView tvInfo, @NonNull TextView tvLczw,
      @NonNull TextView tvLogin, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvZhiwei) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rlDoctorPane = rlDoctorPane;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvInfo = tvInfo;
    this.tvLczw = tvLczw;
    this.tvLogin = tvLogin;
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
  public static DialogDoctorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because addView is called
   * on it after inflation.
   */
  @NonNull
  public static DialogDoctorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_doctor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so with several views absent
      // only the earliest one in this sequence is reported.
      id = R.id.iv_close;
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

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lczw;
      TextView tvLczw = rootView.findViewById(id);
      if (tvLczw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      // Last check; passing it means all eleven lookups returned non-null views.
      id = R.id.tv_zhiwei;
      TextView tvZhiwei = rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new DialogDoctorGroupBinding((LinearLayout) rootView, ivClose, ivLogo, rlDoctorPane,
          tvDept, tvHospital, tvInfo, tvLczw, tvLogin, tvName, tvTitle, tvZhiwei);
    }
    // Converts id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
