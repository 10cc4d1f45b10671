/*
 * Exposes the views of the dialog_show_doctor_qr_code layout, rooted at a LinearLayoutCompat,
 * including a CircleImageView avatar and a QR image. bind resolves the six children by id in field
 * order. It either builds the binding or throws, naming the first absent id. Both inflate
 * overloads end in bind. The binding sets no images or text itself, so callers must fill ivQrCode,
 * the avatar and the two labels.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.CircleImageView;
import com.tortevex.mm.R;

public final class DialogShowDoctorQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The share dialog's binding uses the same id name for a LinearLayout, but here it is a
   * ConstraintLayout. The two bindings therefore resolve R.id.all_share to different widget
   * classes.
   */
  @NonNull
  public final ConstraintLayout allShare;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNum;

  private DialogShowDoctorQrCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout allShare, @NonNull ImageView ivCancel,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivQrCode,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorNum) {
    this.rootView = rootView;
    this.allShare = allShare;
    this.ivCancel = ivCancel;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivQrCode = ivQrCode;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNum = tvDoctorNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowDoctorQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDoctorQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayoutCompat root as the result, which bind needs for its
    // cast. addView below attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_show_doctor_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDoctorQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_share;
      ConstraintLayout allShare = rootView.findViewById(id);
      if (allShare == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      // The declared type is CircleImageView, so a plain ImageView under iv_doctor_avatar in the
      // layout would throw ClassCastException here.
      CircleImageView ivDoctorAvatar = rootView.findViewById(id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_num;
      TextView tvDoctorNum = rootView.findViewById(id);
      if (tvDoctorNum == null) {
        break missingId;
      }

      return new DialogShowDoctorQrCodeBinding((LinearLayoutCompat) rootView, allShare, ivCancel,
          ivDoctorAvatar, ivQrCode, tvDoctorName, tvDoctorNum);
    }
    // Reached only through a break, when id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
