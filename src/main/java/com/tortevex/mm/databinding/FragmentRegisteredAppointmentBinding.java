/*
 * Gives typed, final references to the views of the fragment_registered_appointment layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds the thirteen child views by ID and hands them, with the root,
 * to the private constructor. The fields are set once there, so a binding always matches the tree
 * it was made from. A missing view makes bind throw rather than return a partly filled binding.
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

public final class FragmentRegisteredAppointmentBinding implements ViewBinding {
  /**
   * The root of the tree. bind casts the view it receives to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAppointInfoMemberinfo;

  @NonNull
  public final RelativeLayout rlPersonGrep;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPerson;

  /**
   * Declared as an ImageView, so the view at tv_person_to must be one. bind assigns the
   * findViewById result to this type, and a different widget at that ID raises ClassCastException.
   */
  @NonNull
  public final ImageView tvPersonTo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRedPacketTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRegisteredAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAppointInfoMemberinfo, @NonNull RelativeLayout rlPersonGrep,
      @NonNull TextView tvDoctor, @NonNull TextView tvFree, @NonNull TextView tvHospital,
      @NonNull TextView tvPay, @NonNull TextView tvPerson, @NonNull ImageView tvPersonTo,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvRedPacketTip,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llAppointInfoMemberinfo = llAppointInfoMemberinfo;
    this.rlPersonGrep = rlPersonGrep;
    this.tvDoctor = tvDoctor;
    this.tvFree = tvFree;
    this.tvHospital = tvHospital;
    this.tvPay = tvPay;
    this.tvPerson = tvPerson;
    this.tvPersonTo = tvPersonTo;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRedPacketTip = tvRedPacketTip;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no LayoutParams from the root's layout
   * attributes, and the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentRegisteredAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the inflater always gets false. Here parent only supplies
    // LayoutParams, and attaching is done by addView below. A true flag with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_registered_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup. When a check breaks out of this block, id still holds
    // the ID that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.llAppointInfoMemberinfo;
      LinearLayout llAppointInfoMemberinfo = rootView.findViewById(id);
      if (llAppointInfoMemberinfo == null) {
        break missingId;
      }

      id = R.id.rl_person_grep;
      RelativeLayout rlPersonGrep = rootView.findViewById(id);
      if (rlPersonGrep == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_to;
      ImageView tvPersonTo = rootView.findViewById(id);
      if (tvPersonTo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_tip;
      TextView tvRedPacketTip = rootView.findViewById(id);
      if (tvRedPacketTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentRegisteredAppointmentBinding((RelativeLayout) rootView,
          llAppointInfoMemberinfo, rlPersonGrep, tvDoctor, tvFree, tvHospital, tvPay, tvPerson,
          tvPersonTo, tvPrice, tvPriceLabel, tvRedPacketTip, tvTime, tvType);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.tortevex.mm:id/tv_doctor when the doctor view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
