/*
 * Binds item_doctor_regwater, whose root is a ConstraintLayout, to a title LinearLayout and four
 * text views. The inflate overloads build the layout and pass it to bind, or bind is called on an
 * existing view. bind checks all_title first, then takes the root as listIteaseLayout, then
 * searches the message, name, phone and time ids in order. The first absent id ends in a
 * NullPointerException that names it.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemDoctorRegwaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allTitle;

  /**
   * Shares its object with rootView and getRoot(), because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemDoctorRegwaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allTitle, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.allTitle = allTitle;
    this.listIteaseLayout = listIteaseLayout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorRegwaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are left without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorRegwaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the new root; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_doctor_regwater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorRegwaterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.all_title;
      LinearLayout allTitle = rootView.findViewById(id);
      if (allTitle == null) {
        break missingId;
      }

      // Placed after the all_title check, so a missing all_title is reported before a wrong root
      // type raises ClassCastException here.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDoctorRegwaterBinding((ConstraintLayout) rootView, allTitle, listIteaseLayout,
          tvMessage, tvName, tvPhone, tvTime);
    }
    // getResourceName turns the failed int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
