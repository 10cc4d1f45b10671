/*
 * Inflates or wraps the item_sick_case layout and gathers twenty of its descendant views into
 * final fields, so callers reach them without their own lookups. Both inflate overloads end in
 * bind, and bind alone creates instances. It looks each view up by id in a fixed order and stops
 * at the first one absent. Only when all twenty are found does it cast the root to
 * NestedScrollView and pass everything to the private constructor. An instance holds no other
 * state, so each inflate or bind call yields a new object over the view tree it was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * Implements ViewBinding, and getRoot is overridden with the narrower NestedScrollView return type
 * so callers need no cast.
 */
public final class ItemSickCaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same reference bind received, cast
   * once every lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is assigned once in the constructor from a view found under the root,
   * and bind never passes null for any of them.
   */
  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llMemberCaseDetail;

  @NonNull
  public final LinearLayout llMemberTitle;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCasePic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCaseSickTime;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCopyCard;

  @NonNull
  public final TextView tvCopyMobile;

  @NonNull
  public final TextView tvDescribeContent;

  @NonNull
  public final TextView tvImageSave;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLlergicHistory;

  @NonNull
  public final TextView tvMemberHeigth;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberSex;

  @NonNull
  public final TextView tvMemberTeshu;

  @NonNull
  public final TextView tvMemberWeight;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPastMedicalHistory;

  /**
   * Being private, it is reached only through bind, so every instance has passed all twenty null
   * checks there.
   */
  private ItemSickCaseBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llMemberCaseDetail, @NonNull LinearLayout llMemberTitle,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvCasePic, @NonNull TextView tvAddress,
      @NonNull TextView tvCaseSickTime, @NonNull TextView tvCopyAddress,
      @NonNull TextView tvCopyCard, @NonNull TextView tvCopyMobile,
      @NonNull TextView tvDescribeContent, @NonNull TextView tvImageSave, @NonNull TextView tvLine,
      @NonNull TextView tvLlergicHistory, @NonNull TextView tvMemberHeigth,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberSex, @NonNull TextView tvMemberTeshu,
      @NonNull TextView tvMemberWeight, @NonNull TextView tvMobile,
      @NonNull TextView tvPastMedicalHistory) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.llMemberCaseDetail = llMemberCaseDetail;
    this.llMemberTitle = llMemberTitle;
    this.rlTime = rlTime;
    this.rvCasePic = rvCasePic;
    this.tvAddress = tvAddress;
    this.tvCaseSickTime = tvCaseSickTime;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCopyCard = tvCopyCard;
    this.tvCopyMobile = tvCopyMobile;
    this.tvDescribeContent = tvDescribeContent;
    this.tvImageSave = tvImageSave;
    this.tvLine = tvLine;
    this.tvLlergicHistory = tvLlergicHistory;
    this.tvMemberHeigth = tvMemberHeigth;
    this.tvMemberName = tvMemberName;
    this.tvMemberSex = tvMemberSex;
    this.tvMemberTeshu = tvMemberTeshu;
    this.tvMemberWeight = tvMemberWeight;
    this.tvMobile = tvMobile;
    this.tvPastMedicalHistory = tvPastMedicalHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored reference itself, the same view tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ItemSickCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated root gets no layout params from a parent and is
    // attached nowhere; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSickCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only supplies layout
    // params here, so inflate returns the layout's own root, the view bind expects. With true,
    // inflate would return the parent instead, and the attach is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_sick_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSickCaseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Example: if iv_open and ll_member_case_detail exist but ll_member_title does not, the third
    // lookup returns null, id still holds R.id.ll_member_title, and the remaining seventeen views
    // are never searched.
    missingId: {
      id = R.id.iv_open;
      // findViewById checks rootView and then its descendants and returns the first match, so the
      // view can sit at any depth in the layout.
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_member_case_detail;
      LinearLayout llMemberCaseDetail = rootView.findViewById(id);
      if (llMemberCaseDetail == null) {
        break missingId;
      }

      id = R.id.ll_member_title;
      LinearLayout llMemberTitle = rootView.findViewById(id);
      if (llMemberTitle == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_case_pic;
      RecyclerView rvCasePic = rootView.findViewById(id);
      if (rvCasePic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_case_sick_time;
      TextView tvCaseSickTime = rootView.findViewById(id);
      if (tvCaseSickTime == null) {
        break missingId;
      }

      id = R.id.tv_copy_address;
      TextView tvCopyAddress = rootView.findViewById(id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_card;
      TextView tvCopyCard = rootView.findViewById(id);
      if (tvCopyCard == null) {
        break missingId;
      }

      id = R.id.tv_copy_mobile;
      TextView tvCopyMobile = rootView.findViewById(id);
      if (tvCopyMobile == null) {
        break missingId;
      }

      id = R.id.tv_describe_content;
      TextView tvDescribeContent = rootView.findViewById(id);
      if (tvDescribeContent == null) {
        break missingId;
      }

      id = R.id.tv_image_save;
      TextView tvImageSave = rootView.findViewById(id);
      if (tvImageSave == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_llergic_history;
      TextView tvLlergicHistory = rootView.findViewById(id);
      if (tvLlergicHistory == null) {
        break missingId;
      }

      id = R.id.tv_member_heigth;
      TextView tvMemberHeigth = rootView.findViewById(id);
      if (tvMemberHeigth == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_sex;
      TextView tvMemberSex = rootView.findViewById(id);
      if (tvMemberSex == null) {
        break missingId;
      }

      id = R.id.tv_member_teshu;
      TextView tvMemberTeshu = rootView.findViewById(id);
      if (tvMemberTeshu == null) {
        break missingId;
      }

      id = R.id.tv_member_weight;
      TextView tvMemberWeight = rootView.findViewById(id);
      if (tvMemberWeight == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_past_medical_history;
      TextView tvPastMedicalHistory = rootView.findViewById(id);
      if (tvPastMedicalHistory == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed; a root that is not a NestedScrollView
      // then fails with ClassCastException rather than the missing-id message.
      return new ItemSickCaseBinding((NestedScrollView) rootView, ivOpen, llMemberCaseDetail,
          llMemberTitle, rlTime, rvCasePic, tvAddress, tvCaseSickTime, tvCopyAddress, tvCopyCard,
          tvCopyMobile, tvDescribeContent, tvImageSave, tvLine, tvLlergicHistory, tvMemberHeigth,
          tvMemberName, tvMemberSex, tvMemberTeshu, tvMemberWeight, tvMobile, tvPastMedicalHistory);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
