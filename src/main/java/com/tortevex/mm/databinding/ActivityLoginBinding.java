/*
 * Exposes the views of the activity_login layout as typed final fields: a CheckBox, two EditTexts,
 * an ImageView and four TextViews. Inflating goes through the inflate overloads, which hand the
 * new root to bind; bind also accepts a root inflated some other way. bind resolves each ID in a
 * fixed sequence, throws a NullPointerException naming the first one absent, and otherwise passes
 * everything to the private constructor. No field of a returned instance is null, and getRoot
 * returns the LinearLayout that was bound.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginInfo;

  @NonNull
  public final EditText inputCodeOrPwd;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvQuickLogin;

  /**
   * Only bind invokes this, after all eight lookups succeeded, so it simply stores the references
   * it is given.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLoginInfo,
      @NonNull EditText inputCodeOrPwd, @NonNull EditText inputPhone, @NonNull ImageView ivDelete,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginInfo,
      @NonNull TextView tvQuickLogin) {
    this.rootView = rootView;
    this.cbLoginInfo = cbLoginInfo;
    this.inputCodeOrPwd = inputCodeOrPwd;
    this.inputPhone = inputPhone;
    this.ivDelete = ivDelete;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginInfo = tvLoginInfo;
    this.tvQuickLogin = tvQuickLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and its layout params from the XML get no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root. The parent, if
    // given, is used only to derive layout params, and the explicit addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored before its lookup, so any break leaves id pointing at the first missing
    // view. Checks run from cb_login_info to tv_quick_login, so a layout lacking both reports
    // cb_login_info.
    missingId: {
      id = R.id.cb_login_info;
      CheckBox cbLoginInfo = rootView.findViewById(id);
      if (cbLoginInfo == null) {
        break missingId;
      }

      id = R.id.input_code_or_pwd;
      EditText inputCodeOrPwd = rootView.findViewById(id);
      if (inputCodeOrPwd == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      TextView tvLoginInfo = rootView.findViewById(id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = rootView.findViewById(id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException,
      // not with the missing-ID error.
      return new ActivityLoginBinding((LinearLayout) rootView, cbLoginInfo, inputCodeOrPwd,
          inputPhone, ivDelete, tvGetCode, tvLogin, tvLoginInfo, tvQuickLogin);
    }
    // After a break, the failing ID is turned into its resource name, for example ending in
    // id/tv_get_code, for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
