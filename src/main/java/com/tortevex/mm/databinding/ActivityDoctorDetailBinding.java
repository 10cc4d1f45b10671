/*
 * Maps the activity_doctor_detail layout, rooted at a CoordinatorLayout, onto twenty-one typed
 * fields. They cover a logo, a chat group row, an evaluation row, a NestedScrollView, a TabLayout
 * with its ViewPager, and many text views. The inflate overloads produce the view tree and pass it
 * to bind. bind looks up the ids in alphabetical field order and hands them to the private
 * constructor in that same order. The first missing id stops the search with a
 * NullPointerException naming it. Because the constructor only stores its arguments in final
 * fields, the view set of an instance never changes after bind returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

public final class ActivityDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llDoctorChatGroup;

  @NonNull
  public final LinearLayout llSeeEvaluate;

  @NonNull
  public final NestedScrollView nsvDoctor;

  @NonNull
  public final TabLayout tab;

  /**
   * Despite its tv prefix, this field is an ImageView; bind casts the view found under
   * R.id.tv_auth to ImageView, so a TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvAuth;

  @NonNull
  public final TextView tvDoctorGroupAdd;

  @NonNull
  public final TextView tvDoctorGroupName;

  @NonNull
  public final TextView tvFansnum;

  @NonNull
  public final TextView tvFoucse;

  @NonNull
  public final TextView tvGroupMore;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalDepart;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPjs;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvYyys;

  /**
   * The ViewPager sits beside tab in the same binding, so callers can reach both from one instance
   * without extra lookups.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityDoctorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout llDoctorChatGroup,
      @NonNull LinearLayout llSeeEvaluate, @NonNull NestedScrollView nsvDoctor,
      @NonNull TabLayout tab, @NonNull ImageView tvAuth, @NonNull TextView tvDoctorGroupAdd,
      @NonNull TextView tvDoctorGroupName, @NonNull TextView tvFansnum, @NonNull TextView tvFoucse,
      @NonNull TextView tvGroupMore, @NonNull TextView tvHospital,
      @NonNull TextView tvHospitalDepart, @NonNull TextView tvHospitalTitle,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPjs,
      @NonNull TextView tvSc, @NonNull TextView tvSpeak, @NonNull TextView tvYyys,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llDoctorChatGroup = llDoctorChatGroup;
    this.llSeeEvaluate = llSeeEvaluate;
    this.nsvDoctor = nsvDoctor;
    this.tab = tab;
    this.tvAuth = tvAuth;
    this.tvDoctorGroupAdd = tvDoctorGroupAdd;
    this.tvDoctorGroupName = tvDoctorGroupName;
    this.tvFansnum = tvFansnum;
    this.tvFoucse = tvFoucse;
    this.tvGroupMore = tvGroupMore;
    this.tvHospital = tvHospital;
    this.tvHospitalDepart = tvHospitalDepart;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPjs = tvPjs;
    this.tvSc = tvSc;
    this.tvSpeak = tvSpeak;
    this.tvYyys = tvYyys;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size the root's layout params. The root is attached
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and id is overwritten before each one. If both tv_name and vp are
    // absent, the exception names tv_name, because vp is never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_doctor_chat_group;
      // The ll prefix notwithstanding, this lookup expects a RelativeLayout; a LinearLayout with
      // this id throws ClassCastException at the typed assignment.
      RelativeLayout llDoctorChatGroup = rootView.findViewById(id);
      if (llDoctorChatGroup == null) {
        break missingId;
      }

      id = R.id.ll_see_evaluate;
      LinearLayout llSeeEvaluate = rootView.findViewById(id);
      if (llSeeEvaluate == null) {
        break missingId;
      }

      id = R.id.nsv_doctor;
      // findViewById searches the whole subtree under rootView, so these views may sit inside the
      // CoordinatorLayout's nested children, such as the scroll view, and still be found.
      NestedScrollView nsvDoctor = rootView.findViewById(id);
      if (nsvDoctor == null) {
        break missingId;
      }

      id = R.id.tab;
      // TabLayout comes from the Material components library; a view of any other class under this
      // id fails the cast.
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      ImageView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_doctor_group_add;
      TextView tvDoctorGroupAdd = rootView.findViewById(id);
      if (tvDoctorGroupAdd == null) {
        break missingId;
      }

      id = R.id.tv_doctor_group_name;
      TextView tvDoctorGroupName = rootView.findViewById(id);
      if (tvDoctorGroupName == null) {
        break missingId;
      }

      id = R.id.tv_fansnum;
      TextView tvFansnum = rootView.findViewById(id);
      if (tvFansnum == null) {
        break missingId;
      }

      id = R.id.tv_foucse;
      TextView tvFoucse = rootView.findViewById(id);
      if (tvFoucse == null) {
        break missingId;
      }

      id = R.id.tv_group_more;
      TextView tvGroupMore = rootView.findViewById(id);
      if (tvGroupMore == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospital_depart;
      TextView tvHospitalDepart = rootView.findViewById(id);
      if (tvHospitalDepart == null) {
        break missingId;
      }

      id = R.id.tv_hospital_title;
      TextView tvHospitalTitle = rootView.findViewById(id);
      if (tvHospitalTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pjs;
      TextView tvPjs = rootView.findViewById(id);
      if (tvPjs == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.tv_yyys;
      TextView tvYyys = rootView.findViewById(id);
      if (tvYyys == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // All twenty-one views are non-null at this point, and the argument order must match the
      // constructor's parameter list exactly, since many parameters share the TextView type and a
      // swap would still compile.
      return new ActivityDoctorDetailBinding((CoordinatorLayout) rootView, ivLogo,
          llDoctorChatGroup, llSeeEvaluate, nsvDoctor, tab, tvAuth, tvDoctorGroupAdd,
          tvDoctorGroupName, tvFansnum, tvFoucse, tvGroupMore, tvHospital, tvHospitalDepart,
          tvHospitalTitle, tvMore, tvName, tvPjs, tvSc, tvSpeak, tvYyys, vp);
    }
    // After a break, id holds the first failed id, which getResourceName turns into a
    // package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
