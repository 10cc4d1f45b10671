/*
 * Binds fragment_setting, a RelativeLayout root holding nine Buttons, one TextView and two
 * LinearLayouts, so the screen using it needs no lookups of its own. inflate creates the tree from
 * that fixed layout and hands it to bind. bind resolves the twelve ids in the same order as the
 * fields are declared, and the first null result jumps past the constructor to a
 * NullPointerException carrying that id's resource name. When all twelve are found, the private
 * constructor stores them with the root.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the incoming view to RelativeLayout, so binding a view of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accountInfo;

  @NonNull
  public final Button clearMemoryBtn;

  @NonNull
  public final Button clearRead;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button personalPush;

  @NonNull
  public final Button privacyAgreementBtn;

  @NonNull
  public final TextView settingBottom;

  /**
   * Bound from R.id.settting_middle; the field and the id are tied together only by the lookup in
   * bind, so renaming one side means changing that lookup too.
   */
  @NonNull
  public final LinearLayout setttingMiddle;

  @NonNull
  public final LinearLayout setttingTop;

  @NonNull
  public final Button updateVersionBtn;

  @NonNull
  public final Button usrAgreementBtn;

  @NonNull
  public final Button usrCancel;

  /**
   * The argument order must match the call in bind; nine parameters share the Button type, so
   * swapping two of them would still compile and quietly store views in the wrong fields.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button accountInfo,
      @NonNull Button clearMemoryBtn, @NonNull Button clearRead, @NonNull Button exit,
      @NonNull Button personalPush, @NonNull Button privacyAgreementBtn,
      @NonNull TextView settingBottom, @NonNull LinearLayout setttingMiddle,
      @NonNull LinearLayout setttingTop, @NonNull Button updateVersionBtn,
      @NonNull Button usrAgreementBtn, @NonNull Button usrCancel) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.clearMemoryBtn = clearMemoryBtn;
    this.clearRead = clearRead;
    this.exit = exit;
    this.personalPush = personalPush;
    this.privacyAgreementBtn = privacyAgreementBtn;
    this.settingBottom = settingBottom;
    this.setttingMiddle = setttingMiddle;
    this.setttingTop = setttingTop;
    this.updateVersionBtn = updateVersionBtn;
    this.usrAgreementBtn = usrAgreementBtn;
    this.usrCancel = usrCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root layout params for that container without attaching
    // it; addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the view that was not found; for example, if the exit button is
    // missing, the three Buttons before it have already been resolved, but the error names only
    // the exit id.
    missingId: {
      id = R.id.accountInfo;
      Button accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.clearMemoryBtn;
      Button clearMemoryBtn = rootView.findViewById(id);
      if (clearMemoryBtn == null) {
        break missingId;
      }

      id = R.id.clearRead;
      Button clearRead = rootView.findViewById(id);
      if (clearRead == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.personalPush;
      Button personalPush = rootView.findViewById(id);
      if (personalPush == null) {
        break missingId;
      }

      id = R.id.privacyAgreementBtn;
      Button privacyAgreementBtn = rootView.findViewById(id);
      if (privacyAgreementBtn == null) {
        break missingId;
      }

      // The result of findViewById is cast to the declared type, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view error below.
      id = R.id.setting_bottom;
      TextView settingBottom = rootView.findViewById(id);
      if (settingBottom == null) {
        break missingId;
      }

      id = R.id.settting_middle;
      LinearLayout setttingMiddle = rootView.findViewById(id);
      if (setttingMiddle == null) {
        break missingId;
      }

      id = R.id.settting_top;
      LinearLayout setttingTop = rootView.findViewById(id);
      if (setttingTop == null) {
        break missingId;
      }

      id = R.id.updateVersionBtn;
      Button updateVersionBtn = rootView.findViewById(id);
      if (updateVersionBtn == null) {
        break missingId;
      }

      id = R.id.usrAgreementBtn;
      Button usrAgreementBtn = rootView.findViewById(id);
      if (usrAgreementBtn == null) {
        break missingId;
      }

      id = R.id.usrCancel;
      Button usrCancel = rootView.findViewById(id);
      if (usrCancel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new FragmentSettingBinding((RelativeLayout) rootView, accountInfo, clearMemoryBtn,
          clearRead, exit, personalPush, privacyAgreementBtn, settingBottom, setttingMiddle,
          setttingTop, updateVersionBtn, usrAgreementBtn, usrCancel);
    }
    // Only the first missing id is named, so a layout missing several of these views has to be
    // corrected and rerun to reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
