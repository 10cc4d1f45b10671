/*
 * Holds direct references to the views of the fragment_appoint_info layout, so callers can read
 * and change them without repeated lookups. A caller gets an instance from inflate, which inflates
 * the layout and passes its root to bind, or calls bind itself on a root that is already inflated.
 * bind looks up the child views by id in a fixed order and stops with an error at the first one
 * that is absent. Only when every lookup succeeds does it run the private constructor, so each
 * public field of a returned instance refers to a real view. The fields are final and are set
 * once.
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
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * Implements ViewBinding so generic code can call getRoot on it. The root type is narrowed to
 * NestedScrollView because bind casts the layout root to that class.
 */
public final class FragmentAppointInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reached only through getRoot, while the
   * child views are public final fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivGoGt;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAppointChuzhen;

  /**
   * Typed as RelativeLayout even though its name starts with ll. The declared type, not the
   * prefix, decides which class the found view must have.
   */
  @NonNull
  public final RelativeLayout llAppointInfoFee;

  @NonNull
  public final RelativeLayout llAppointInfoMemberinfo;

  @NonNull
  public final LinearLayout llAppointInfoOrder;

  @NonNull
  public final LinearLayout llAppointRemark;

  @NonNull
  public final LinearLayout llContactUser;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlAppointInfo;

  @NonNull
  public final RelativeLayout rlAppointTranInfo;

  @NonNull
  public final RelativeLayout rlContactAssis;

  @NonNull
  public final RelativeLayout rvAppointMiddle;

  @NonNull
  public final RelativeLayout rvAppointTop;

  @NonNull
  public final TextView tvAppointAgain;

  @NonNull
  public final TextView tvAppointChuzhen;

  @NonNull
  public final TextView tvAppointContinuePay;

  @NonNull
  public final TextView tvAppointDocLczc;

  @NonNull
  public final TextView tvAppointDocName;

  @NonNull
  public final TextView tvAppointHospital;

  @NonNull
  public final TextView tvAppointInfoPayStatus;

  @NonNull
  public final TextView tvAppointInfoPayStatusEx;

  @NonNull
  public final TextView tvAppointMemberName;

  @NonNull
  public final TextView tvAppointMode;

  @NonNull
  public final TextView tvAppointOrderSn;

  @NonNull
  public final TextView tvAppointOrderTime;

  @NonNull
  public final TextView tvAppointPayFee;

  @NonNull
  public final TextView tvAppointPayFeeLabel;

  /**
   * Declared as ImageView despite its tv prefix, so the layout view with this id must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvAppointPayStatus;

  @NonNull
  public final TextView tvAppointReFeeTime;

  @NonNull
  public final TextView tvAppointRemark;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvAppointTranOrder;

  @NonNull
  public final TextView tvAppointTranOrderLabel;

  @NonNull
  public final TextView tvAppointTranOrderTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactAssis;

  @NonNull
  public final TextView tvContactUser;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyIdcard;

  @NonNull
  public final TextView tvGaizhen;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTuihao;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It copies the
   * references without checking them.
   */
  private FragmentAppointInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivGoGt, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llAppointChuzhen, @NonNull RelativeLayout llAppointInfoFee,
      @NonNull RelativeLayout llAppointInfoMemberinfo, @NonNull LinearLayout llAppointInfoOrder,
      @NonNull LinearLayout llAppointRemark, @NonNull LinearLayout llContactUser,
      @NonNull LinearLayout llContinue, @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlAppointInfo, @NonNull RelativeLayout rlAppointTranInfo,
      @NonNull RelativeLayout rlContactAssis, @NonNull RelativeLayout rvAppointMiddle,
      @NonNull RelativeLayout rvAppointTop, @NonNull TextView tvAppointAgain,
      @NonNull TextView tvAppointChuzhen, @NonNull TextView tvAppointContinuePay,
      @NonNull TextView tvAppointDocLczc, @NonNull TextView tvAppointDocName,
      @NonNull TextView tvAppointHospital, @NonNull TextView tvAppointInfoPayStatus,
      @NonNull TextView tvAppointInfoPayStatusEx, @NonNull TextView tvAppointMemberName,
      @NonNull TextView tvAppointMode, @NonNull TextView tvAppointOrderSn,
      @NonNull TextView tvAppointOrderTime, @NonNull TextView tvAppointPayFee,
      @NonNull TextView tvAppointPayFeeLabel, @NonNull ImageView tvAppointPayStatus,
      @NonNull TextView tvAppointReFeeTime, @NonNull TextView tvAppointRemark,
      @NonNull TextView tvAppointTime, @NonNull TextView tvAppointTranOrder,
      @NonNull TextView tvAppointTranOrderLabel, @NonNull TextView tvAppointTranOrderTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvContactAssis, @NonNull TextView tvContactUser,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyIdcard, @NonNull TextView tvGaizhen,
      @NonNull TextView tvRemark, @NonNull TextView tvTuihao) {
    // These are plain assignments. The @NonNull annotations state the contract but check nothing
    // at run time, so the guarantee comes from the null checks in bind.
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivGoGt = ivGoGt;
    this.ivUserIcon = ivUserIcon;
    this.llAppointChuzhen = llAppointChuzhen;
    this.llAppointInfoFee = llAppointInfoFee;
    this.llAppointInfoMemberinfo = llAppointInfoMemberinfo;
    this.llAppointInfoOrder = llAppointInfoOrder;
    this.llAppointRemark = llAppointRemark;
    this.llContactUser = llContactUser;
    this.llContinue = llContinue;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlAppointInfo = rlAppointInfo;
    this.rlAppointTranInfo = rlAppointTranInfo;
    this.rlContactAssis = rlContactAssis;
    this.rvAppointMiddle = rvAppointMiddle;
    this.rvAppointTop = rvAppointTop;
    this.tvAppointAgain = tvAppointAgain;
    this.tvAppointChuzhen = tvAppointChuzhen;
    this.tvAppointContinuePay = tvAppointContinuePay;
    this.tvAppointDocLczc = tvAppointDocLczc;
    this.tvAppointDocName = tvAppointDocName;
    this.tvAppointHospital = tvAppointHospital;
    this.tvAppointInfoPayStatus = tvAppointInfoPayStatus;
    this.tvAppointInfoPayStatusEx = tvAppointInfoPayStatusEx;
    this.tvAppointMemberName = tvAppointMemberName;
    this.tvAppointMode = tvAppointMode;
    this.tvAppointOrderSn = tvAppointOrderSn;
    this.tvAppointOrderTime = tvAppointOrderTime;
    this.tvAppointPayFee = tvAppointPayFee;
    this.tvAppointPayFeeLabel = tvAppointPayFeeLabel;
    this.tvAppointPayStatus = tvAppointPayStatus;
    this.tvAppointReFeeTime = tvAppointReFeeTime;
    this.tvAppointRemark = tvAppointRemark;
    this.tvAppointTime = tvAppointTime;
    this.tvAppointTranOrder = tvAppointTranOrder;
    this.tvAppointTranOrderLabel = tvAppointTranOrderLabel;
    this.tvAppointTranOrderTime = tvAppointTranOrderTime;
    this.tvConfirm = tvConfirm;
    this.tvContactAssis = tvContactAssis;
    this.tvContactUser = tvContactUser;
    this.tvCopy = tvCopy;
    this.tvCopyIdcard = tvCopyIdcard;
    this.tvGaizhen = tvGaizhen;
    this.tvRemark = tvRemark;
    this.tvTuihao = tvTuihao;
  }

  /**
   * Returns the same view that was passed to bind. When the instance came from inflate, that is
   * the freshly inflated layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has nothing to resolve the root's layout
   * parameters against, so a caller that needs them should use the three-argument overload with a
   * parent.
   */
  @NonNull
  public static FragmentAppointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination of that overload's
    // arguments that needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and does any attaching itself below. Passing parent
    // still lets the inflater build the root's layout parameters for that parent's type.
    View root = inflater.inflate(R.layout.fragment_appoint_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups search the same subtree whether or not the
    // view was added to parent.
    return bind(root);
  }

  /**
   * Takes a view whose subtree holds every expected id, usually the root returned by inflation.
   * That view must itself be a NestedScrollView, because the last step casts it; any other root
   * class gives ClassCastException only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentAppointInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and full success returns
    // from inside the block. The code after the block therefore runs only on failure.
    missingId: {
      // Setting id before each findViewById is what lets the error path name the missing view.
      // findViewById searches rootView and all its descendants and returns the first match, so
      // with duplicate ids the first view found wins.
      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      // Ids written in snake case fill camelCase fields; for example, R.id.iv_go_gt fills ivGoGt.
      // Ids that are already camelCase, such as ivAuth, keep the same name.
      id = R.id.iv_go_gt;
      ImageView ivGoGt = rootView.findViewById(id);
      if (ivGoGt == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llAppointChuzhen;
      LinearLayout llAppointChuzhen = rootView.findViewById(id);
      if (llAppointChuzhen == null) {
        break missingId;
      }

      id = R.id.llAppointInfoFee;
      RelativeLayout llAppointInfoFee = rootView.findViewById(id);
      if (llAppointInfoFee == null) {
        break missingId;
      }

      id = R.id.llAppointInfoMemberinfo;
      RelativeLayout llAppointInfoMemberinfo = rootView.findViewById(id);
      if (llAppointInfoMemberinfo == null) {
        break missingId;
      }

      id = R.id.llAppointInfoOrder;
      LinearLayout llAppointInfoOrder = rootView.findViewById(id);
      if (llAppointInfoOrder == null) {
        break missingId;
      }

      id = R.id.llAppointRemark;
      LinearLayout llAppointRemark = rootView.findViewById(id);
      if (llAppointRemark == null) {
        break missingId;
      }

      id = R.id.ll_contact_user;
      LinearLayout llContactUser = rootView.findViewById(id);
      if (llContactUser == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = rootView.findViewById(id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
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

      id = R.id.rl_appoint_info;
      RelativeLayout rlAppointInfo = rootView.findViewById(id);
      if (rlAppointInfo == null) {
        break missingId;
      }

      id = R.id.rl_appoint_tran_info;
      RelativeLayout rlAppointTranInfo = rootView.findViewById(id);
      if (rlAppointTranInfo == null) {
        break missingId;
      }

      id = R.id.rl_contact_assis;
      RelativeLayout rlContactAssis = rootView.findViewById(id);
      if (rlContactAssis == null) {
        break missingId;
      }

      id = R.id.rvAppointMiddle;
      RelativeLayout rvAppointMiddle = rootView.findViewById(id);
      if (rvAppointMiddle == null) {
        break missingId;
      }

      id = R.id.rvAppointTop;
      RelativeLayout rvAppointTop = rootView.findViewById(id);
      if (rvAppointTop == null) {
        break missingId;
      }

      id = R.id.tvAppointAgain;
      TextView tvAppointAgain = rootView.findViewById(id);
      if (tvAppointAgain == null) {
        break missingId;
      }

      id = R.id.tvAppointChuzhen;
      TextView tvAppointChuzhen = rootView.findViewById(id);
      if (tvAppointChuzhen == null) {
        break missingId;
      }

      id = R.id.tvAppointContinuePay;
      TextView tvAppointContinuePay = rootView.findViewById(id);
      if (tvAppointContinuePay == null) {
        break missingId;
      }

      id = R.id.tvAppointDocLczc;
      TextView tvAppointDocLczc = rootView.findViewById(id);
      if (tvAppointDocLczc == null) {
        break missingId;
      }

      id = R.id.tvAppointDocName;
      TextView tvAppointDocName = rootView.findViewById(id);
      if (tvAppointDocName == null) {
        break missingId;
      }

      id = R.id.tvAppointHospital;
      TextView tvAppointHospital = rootView.findViewById(id);
      if (tvAppointHospital == null) {
        break missingId;
      }

      id = R.id.tvAppointInfoPayStatus;
      TextView tvAppointInfoPayStatus = rootView.findViewById(id);
      if (tvAppointInfoPayStatus == null) {
        break missingId;
      }

      id = R.id.tvAppointInfoPayStatusEx;
      TextView tvAppointInfoPayStatusEx = rootView.findViewById(id);
      if (tvAppointInfoPayStatusEx == null) {
        break missingId;
      }

      id = R.id.tvAppointMemberName;
      TextView tvAppointMemberName = rootView.findViewById(id);
      if (tvAppointMemberName == null) {
        break missingId;
      }

      id = R.id.tvAppointMode;
      TextView tvAppointMode = rootView.findViewById(id);
      if (tvAppointMode == null) {
        break missingId;
      }

      id = R.id.tvAppointOrderSn;
      TextView tvAppointOrderSn = rootView.findViewById(id);
      if (tvAppointOrderSn == null) {
        break missingId;
      }

      id = R.id.tvAppointOrderTime;
      TextView tvAppointOrderTime = rootView.findViewById(id);
      if (tvAppointOrderTime == null) {
        break missingId;
      }

      id = R.id.tvAppointPayFee;
      TextView tvAppointPayFee = rootView.findViewById(id);
      if (tvAppointPayFee == null) {
        break missingId;
      }

      id = R.id.tvAppointPayFeeLabel;
      TextView tvAppointPayFeeLabel = rootView.findViewById(id);
      if (tvAppointPayFeeLabel == null) {
        break missingId;
      }

      // Each local takes its type from the declaration on the left. A view found under this id but
      // of another class fails here with ClassCastException, not with the missing-view error.
      id = R.id.tvAppointPayStatus;
      ImageView tvAppointPayStatus = rootView.findViewById(id);
      if (tvAppointPayStatus == null) {
        break missingId;
      }

      id = R.id.tvAppointReFeeTime;
      TextView tvAppointReFeeTime = rootView.findViewById(id);
      if (tvAppointReFeeTime == null) {
        break missingId;
      }

      id = R.id.tvAppointRemark;
      TextView tvAppointRemark = rootView.findViewById(id);
      if (tvAppointRemark == null) {
        break missingId;
      }

      id = R.id.tvAppointTime;
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tvAppointTranOrder;
      TextView tvAppointTranOrder = rootView.findViewById(id);
      if (tvAppointTranOrder == null) {
        break missingId;
      }

      id = R.id.tvAppointTranOrderLabel;
      TextView tvAppointTranOrderLabel = rootView.findViewById(id);
      if (tvAppointTranOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvAppointTranOrderTime;
      TextView tvAppointTranOrderTime = rootView.findViewById(id);
      if (tvAppointTranOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContactAssis;
      TextView tvContactAssis = rootView.findViewById(id);
      if (tvContactAssis == null) {
        break missingId;
      }

      id = R.id.tv_contact_user;
      TextView tvContactUser = rootView.findViewById(id);
      if (tvContactUser == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_idcard;
      TextView tvCopyIdcard = rootView.findViewById(id);
      if (tvCopyIdcard == null) {
        break missingId;
      }

      id = R.id.tv_gaizhen;
      TextView tvGaizhen = rootView.findViewById(id);
      if (tvGaizhen == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tuihao;
      TextView tvTuihao = rootView.findViewById(id);
      if (tvTuihao == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The arguments follow the constructor's
      // parameter order exactly, so adding a view means changing the field, the constructor and
      // this call together.
      return new FragmentAppointInfoBinding((NestedScrollView) rootView, ivAuth, ivGoGt, ivUserIcon,
          llAppointChuzhen, llAppointInfoFee, llAppointInfoMemberinfo, llAppointInfoOrder,
          llAppointRemark, llContactUser, llContinue, llFour, llOne, llThree, llTwo, rlAppointInfo,
          rlAppointTranInfo, rlContactAssis, rvAppointMiddle, rvAppointTop, tvAppointAgain,
          tvAppointChuzhen, tvAppointContinuePay, tvAppointDocLczc, tvAppointDocName,
          tvAppointHospital, tvAppointInfoPayStatus, tvAppointInfoPayStatusEx, tvAppointMemberName,
          tvAppointMode, tvAppointOrderSn, tvAppointOrderTime, tvAppointPayFee,
          tvAppointPayFeeLabel, tvAppointPayStatus, tvAppointReFeeTime, tvAppointRemark,
          tvAppointTime, tvAppointTranOrder, tvAppointTranOrderLabel, tvAppointTranOrderTime,
          tvConfirm, tvContactAssis, tvContactUser, tvCopy, tvCopyIdcard, tvGaizhen, tvRemark,
          tvTuihao);
    }
    // Here id still holds the last value written, which is the first id that was not found.
    // Example: if only tv_copy is absent, every earlier lookup passes, id equals R.id.tv_copy, and
    // getResourceName returns a name of the form package:id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name. A layout that
    // lacks a required view therefore fails at binding time, not at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
