/*
 * Binds the dialog_bottom_remark layout: a CardView root containing a commit button, an EditText
 * for the remark, a RelativeLayout named rl_edit, a close image and a title. bind checks the five
 * ids in declaration order, btn_commit first and tv_dialog_title last, and only constructs the
 * binding when all are found; callers then read the public final fields and get the CardView from
 * getRoot.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogBottomRemarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private DialogBottomRemarkBinding(@NonNull CardView rootView, @NonNull Button btnCommit,
      @NonNull EditText etRemark, @NonNull ImageView ivClose, @NonNull RelativeLayout rlEdit,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.rlEdit = rlEdit;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent fails when addView is called; with it false, parent
   * only supplies layout params for inflation.
   */
  @NonNull
  public static DialogBottomRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // rlEdit is looked up separately from etRemark, so the binding fails if the layout lacks
      // either the container or the text field.
      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogBottomRemarkBinding((CardView) rootView, btnCommit, etRemark, ivClose,
          rlEdit, tvDialogTitle);
    }
    // Reached only after a break, at which point id holds the first missing view's id; for
    // example, if et_remark is absent, btn_commit was found and the message ends with the name of
    // et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
