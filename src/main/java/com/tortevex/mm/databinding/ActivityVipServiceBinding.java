/*
 * Binds the activity_vip_service layout to twenty typed fields: a NestedScrollView root with a
 * CardView, five EditText fields and fourteen TextViews. Either inflate overload inflates the
 * layout and passes the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each child by id in a fixed order and constructs the binding only if all twenty
 * are found; otherwise it throws, naming the first one missing.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * The private constructor means instances come only from bind, so each public field is non-null.
 */
public final class ActivityVipServiceBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the tree. getRoot returns it, and bind's cast fails with
   * ClassCastException if the layout's root is anything else.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView allEd;

  @NonNull
  public final EditText editApzj;

  @NonNull
  public final EditText editDwz;

  @NonNull
  public final EditText editPz;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editVideoFree;

  @NonNull
  public final TextView tv1Left;

  @NonNull
  public final TextView tv1Right1;

  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv5Left;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments follow the same order as the lookups in bind. Because many share the TextView or
   * EditText type, swapping two of them would still compile but wire a field to the wrong view.
   */
  private ActivityVipServiceBinding(@NonNull NestedScrollView rootView, @NonNull CardView allEd,
      @NonNull EditText editApzj, @NonNull EditText editDwz, @NonNull EditText editPz,
      @NonNull EditText editRemark, @NonNull EditText editVideoFree, @NonNull TextView tv1Left,
      @NonNull TextView tv1Right1, @NonNull TextView tv2Left, @NonNull TextView tv3Left,
      @NonNull TextView tv4Left, @NonNull TextView tv5Left, @NonNull TextView tvComplete,
      @NonNull TextView tvEd, @NonNull TextView tvPhone, @NonNull TextView tvRight2,
      @NonNull TextView tvRight3, @NonNull TextView tvRight4, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.allEd = allEd;
    this.editApzj = editApzj;
    this.editDwz = editDwz;
    this.editPz = editPz;
    this.editRemark = editRemark;
    this.editVideoFree = editVideoFree;
    this.tv1Left = tv1Left;
    this.tv1Right1 = tv1Right1;
    this.tv2Left = tv2Left;
    this.tv3Left = tv3Left;
    this.tv4Left = tv4Left;
    this.tv5Left = tv5Left;
    this.tvComplete = tvComplete;
    this.tvEd = tvEd;
    this.tvPhone = tvPhone;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts,
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_vip_service, parent, false);
    // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each null result breaks to the throw after this block, with id left at the failing lookup.
    // If edit_pz is absent, all_ed, edit_apzj and edit_dwz have already been found, id equals
    // R.id.edit_pz, and later ids are never checked.
    missingId: {
      id = R.id.all_ed;
      // findViewById searches the root and its descendants, so these views may be nested at any
      // depth inside the scroll view.
      CardView allEd = rootView.findViewById(id);
      if (allEd == null) {
        break missingId;
      }

      id = R.id.edit_apzj;
      EditText editApzj = rootView.findViewById(id);
      if (editApzj == null) {
        break missingId;
      }

      id = R.id.edit_dwz;
      EditText editDwz = rootView.findViewById(id);
      if (editDwz == null) {
        break missingId;
      }

      id = R.id.edit_pz;
      EditText editPz = rootView.findViewById(id);
      if (editPz == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.edit_video_free;
      EditText editVideoFree = rootView.findViewById(id);
      if (editVideoFree == null) {
        break missingId;
      }

      id = R.id.tv1_left;
      TextView tv1Left = rootView.findViewById(id);
      if (tv1Left == null) {
        break missingId;
      }

      id = R.id.tv1_right1;
      TextView tv1Right1 = rootView.findViewById(id);
      if (tv1Right1 == null) {
        break missingId;
      }

      id = R.id.tv2_left;
      TextView tv2Left = rootView.findViewById(id);
      if (tv2Left == null) {
        break missingId;
      }

      id = R.id.tv3_left;
      TextView tv3Left = rootView.findViewById(id);
      if (tv3Left == null) {
        break missingId;
      }

      id = R.id.tv4_left;
      TextView tv4Left = rootView.findViewById(id);
      if (tv4Left == null) {
        break missingId;
      }

      id = R.id.tv5_left;
      TextView tv5Left = rootView.findViewById(id);
      if (tv5Left == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_ed;
      TextView tvEd = rootView.findViewById(id);
      if (tvEd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right3;
      TextView tvRight3 = rootView.findViewById(id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right4;
      TextView tvRight4 = rootView.findViewById(id);
      if (tvRight4 == null) {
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

      // Reached only when all twenty lookups succeed.
      return new ActivityVipServiceBinding((NestedScrollView) rootView, allEd, editApzj, editDwz,
          editPz, editRemark, editVideoFree, tv1Left, tv1Right1, tv2Left, tv3Left, tv4Left,
          tv5Left, tvComplete, tvEd, tvPhone, tvRight2, tvRight3, tvRight4, tvTime, tvType);
    }
    // getResourceName maps the numeric id back to its name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
