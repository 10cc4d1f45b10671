/*
 * Binds the twelve child views of the fragment_registered_gz layout to final fields. It is the
 * appointment binding above without tvRedPacketTip. inflate builds the tree and calls bind, which
 * looks each view up by ID, stops at the first one absent and otherwise passes them all to the
 * private constructor.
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

public final class FragmentRegisteredGzBinding implements ViewBinding {
  /**
   * Filled from the view given to bind, cast to RelativeLayout only after all children are found.
   * A root of another type then throws ClassCastException.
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
   * Typed ImageView, so the view found at tv_person_to must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvPersonTo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, in the same argument order. Reordering parameters of the same type would
   * compile and mix up fields.
   */
  private FragmentRegisteredGzBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAppointInfoMemberinfo, @NonNull RelativeLayout rlPersonGrep,
      @NonNull TextView tvDoctor, @NonNull TextView tvFree, @NonNull TextView tvHospital,
      @NonNull TextView tvPay, @NonNull TextView tvPerson, @NonNull ImageView tvPersonTo,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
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
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisteredGzBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisteredGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams. Attaching is done by addView
    // when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_registered_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisteredGzBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the latest lookup, so after a break it identifies the missing view
    // for the message below.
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

      // tv_red_packet_tip is not looked up here, so this layout may omit it without breaking
      // binding.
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

      // Reached only when every one of the twelve lookups succeeded.
      return new FragmentRegisteredGzBinding((RelativeLayout) rootView, llAppointInfoMemberinfo,
          rlPersonGrep, tvDoctor, tvFree, tvHospital, tvPay, tvPerson, tvPersonTo, tvPrice,
          tvPriceLabel, tvTime, tvType);
    }
    // For a missing time view the message would end with com.tortevex.mm:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
