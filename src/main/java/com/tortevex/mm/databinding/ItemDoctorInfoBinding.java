/*
 * Binds item_doctor_info, whose root is a CardView, to typed fields for one LinearLayout, two
 * images and eight text views. inflate builds the layout, optionally adds it to a parent, and
 * passes it to bind; bind can also be used on an existing view. bind searches eleven ids in order
 * and takes card directly from the root. It fails with a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allCenter;

  /**
   * Refers to the same CardView as rootView and getRoot(); bind fills it by casting the root, not
   * by lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppointsNum;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTitle;

  private ItemDoctorInfoBinding(@NonNull CardView rootView, @NonNull LinearLayout allCenter,
      @NonNull CardView card, @NonNull ImageView ivAuth, @NonNull ImageView ivLogo,
      @NonNull TextView tvAppointsNum, @NonNull TextView tvDept, @NonNull TextView tvEvaluateNum,
      @NonNull TextView tvHospital, @NonNull TextView tvLikesNum, @NonNull TextView tvName,
      @NonNull TextView tvSkill, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allCenter = allCenter;
    this.card = card;
    this.ivAuth = ivAuth;
    this.ivLogo = ivLogo;
    this.tvAppointsNum = tvAppointsNum;
    this.tvDept = tvDept;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvHospital = tvHospital;
    this.tvLikesNum = tvLikesNum;
    this.tvName = tvName;
    this.tvSkill = tvSkill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the call returns the new card rather than the parent. A
    // true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.all_center;
      LinearLayout allCenter = rootView.findViewById(id);
      if (allCenter == null) {
        break missingId;
      }

      // Runs after all_center is found. A root that is not a CardView throws ClassCastException
      // here, before ivAuth is searched.
      CardView card = (CardView) rootView;

      id = R.id.ivAuth;
      // Any view with this id that is not an ImageView makes the typed assignment throw
      // ClassCastException.
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_appoints_num;
      TextView tvAppointsNum = rootView.findViewById(id);
      if (tvAppointsNum == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = rootView.findViewById(id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_likes_num;
      TextView tvLikesNum = rootView.findViewById(id);
      if (tvLikesNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both card and the root point at one
      // object.
      return new ItemDoctorInfoBinding((CardView) rootView, allCenter, card, ivAuth, ivLogo,
          tvAppointsNum, tvDept, tvEvaluateNum, tvHospital, tvLikesNum, tvName, tvSkill, tvTitle);
    }
    // If, for example, tv_hospital is missing, id holds R.id.tv_hospital here, and tv_likes_num
    // through tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
