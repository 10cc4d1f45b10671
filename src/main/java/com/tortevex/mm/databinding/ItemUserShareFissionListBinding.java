/*
 * Binds the item_user_share_fission_list layout: the inflate overloads create the view tree, and
 * bind collects nine required children under a LinearLayout root into one holder. bind searches
 * them in a fixed order and records each ID before searching. On the first miss it throws a
 * NullPointerException carrying that ID's resource name. The private constructor means every
 * instance comes from bind with all nine references non-null.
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
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemUserShareFissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoNumber;

  private ItemUserShareFissionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llFour, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TextView tvAddTime, @NonNull TextView tvDoctorName,
      @NonNull TextView tvMobile, @NonNull TextView tvVideoName, @NonNull TextView tvVideoNumber) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llFour = llFour;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvAddTime = tvAddTime;
    this.tvDoctorName = tvDoctorName;
    this.tvMobile = tvMobile;
    this.tvVideoName = tvVideoName;
    this.tvVideoNumber = tvVideoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemUserShareFissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps attachment in this method;
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemUserShareFissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_share_fission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShareFissionListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read only after a break, to name the missing
    // view.
    int id;
    missingId: {
      // This ID resource is spelled in camel case, unlike the others here, and must match the
      // layout's android:id exactly.
      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = rootView.findViewById(id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a root of another
      // type fails with ClassCastException, never with the missing-ID message.
      return new ItemUserShareFissionListBinding((LinearLayout) rootView, ivUserIcon, llFour,
          llThree, llTwo, tvAddTime, tvDoctorName, tvMobile, tvVideoName, tvVideoNumber);
    }
    // getResourceName turns the numeric ID into its package-qualified name; a missing tv_mobile,
    // for example, yields a message ending in that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
