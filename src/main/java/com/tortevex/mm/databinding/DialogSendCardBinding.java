/*
 * Wraps the dialog_send_card layout, whose root is a CardView, with typed fields for a nested
 * card, a container, two images and five text views. Callers either inflate it or bind an existing
 * tree. bind performs nine id lookups in field order and builds the object only if every one
 * succeeds. Afterwards the fields and root never change, so one binding serves for the life of the
 * view.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogSendCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allDoctor;

  /**
   * A CardView nested inside the root CardView. findViewById also checks the view it is called on,
   * so the root itself would match if it carried this id.
   */
  @NonNull
  public final CardView itemCardDoctorVideo;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZc;

  private DialogSendCardBinding(@NonNull CardView rootView, @NonNull LinearLayout allDoctor,
      @NonNull CardView itemCardDoctorVideo, @NonNull ImageView ivAuth, @NonNull ImageView ivLogo,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvSumbit,
      @NonNull TextView tvTitle, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.allDoctor = allDoctor;
    this.itemCardDoctorVideo = itemCardDoctorVideo;
    this.ivAuth = ivAuth;
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSumbit = tvSumbit;
    this.tvTitle = tvTitle;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card itself as the returned view, which bind
    // casts to CardView. With true, the inflater would return parent, and the cast would fail
    // unless parent were also a CardView.
    View root = inflater.inflate(R.layout.dialog_send_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_doctor;
      LinearLayout allDoctor = rootView.findViewById(id);
      if (allDoctor == null) {
        break missingId;
      }

      id = R.id.item_card_doctor_video;
      CardView itemCardDoctorVideo = rootView.findViewById(id);
      if (itemCardDoctorVideo == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, so R.id.ivAuth must match the layout's
      // spelling exactly.
      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sumbit;
      TextView tvSumbit = rootView.findViewById(id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout root to
      // be a CardView.
      return new DialogSendCardBinding((CardView) rootView, allDoctor, itemCardDoctorVideo, ivAuth,
          ivLogo, tvCancel, tvName, tvSumbit, tvTitle, tvZc);
    }
    // getResourceName turns the numeric id into package:id/name form; for example, the message
    // ends in id/tv_sumbit if that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
