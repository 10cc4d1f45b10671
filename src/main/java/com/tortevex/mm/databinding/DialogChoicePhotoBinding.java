/*
 * Gives typed access to the three text views of the dialog_choice_photo layout under a
 * RelativeLayout root. Callers obtain an instance through inflate or bind, read tvCancel,
 * tvPickPhone and tvTakePhone, and use getRoot for the RelativeLayout itself.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogChoicePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickPhone;

  @NonNull
  public final TextView tvTakePhone;

  private DialogChoicePhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPickPhone, @NonNull TextView tvTakePhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPickPhone = tvPickPhone;
    this.tvTakePhone = tvTakePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached; attaching happens by hand only when attachToParent is true,
   * so parent must not be null in that case.
   */
  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choice_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is written in camel case, unlike the snake case ids below, so it must match the
      // layout entry exactly as R.id.tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pick_phone;
      TextView tvPickPhone = rootView.findViewById(id);
      if (tvPickPhone == null) {
        break missingId;
      }

      id = R.id.tv_take_phone;
      TextView tvTakePhone = rootView.findViewById(id);
      if (tvTakePhone == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new DialogChoicePhotoBinding((RelativeLayout) rootView, tvCancel, tvPickPhone,
          tvTakePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
