/*
 * Holds the views of the dialog_go_setting layout: a CardView root with a close image, title and
 * info text, and the tv_setting and tv_setting_cancel text views. bind resolves five ids in order
 * and either returns a filled binding or throws naming the first absent view; both inflate
 * overloads end in bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogGoSettingBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogGoSettingBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvInfo, @NonNull TextView tvSetting, @NonNull TextView tvSettingCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
    this.tvSetting = tvSetting;
    this.tvSettingCancel = tvSettingCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root; attaching to parent happens
   * afterwards only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogGoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_go_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches the whole tree under rootView, so these views may sit at any depth,
    // not only as direct children.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_cancel;
      TextView tvSettingCancel = rootView.findViewById(id);
      if (tvSettingCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a CardView root; a different root type throws ClassCastException.
      return new DialogGoSettingBinding((CardView) rootView, ivClose, tvInfo, tvSetting,
          tvSettingCancel, tvTitle);
    }
    // Converts the int id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
