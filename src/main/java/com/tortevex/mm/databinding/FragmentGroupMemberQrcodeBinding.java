/*
 * Binds the fragment_group_member_qrcode layout: a RelativeLayout root with a CircleImageView, an
 * ImageView and three TextViews. Instances come from inflate, which inflates and then binds, or
 * from bind on an existing tree. All five children are required and are looked up in a fixed
 * order, and the first missing one is reported by its resource name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.CircleImageView;
import com.tortevex.mm.R;

public final class FragmentGroupMemberQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  private FragmentGroupMemberQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivQrCode,
      @NonNull TextView tvInfo, @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivQrCode = ivQrCode;
    this.tvInfo = tvInfo;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout parameters and is not attached
    // anywhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_member_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: avatar, QR code, info, login, title. Only the first absent ID is
    // named, so several missing IDs come to light one per failed attempt.
    missingId: {
      id = R.id.iv_doctor_avatar;
      // The generic findViewById result is cast on assignment, so the layout must declare a
      // CircleImageView under this ID or a ClassCastException is thrown.
      CircleImageView ivDoctorAvatar = rootView.findViewById(id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGroupMemberQrcodeBinding((RelativeLayout) rootView, ivDoctorAvatar,
          ivQrCode, tvInfo, tvLogin, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
