/*
 * Wraps the dialog_bottom_province layout, a CardView root with a close image, a RecyclerView and
 * a title text view, as final typed fields. inflate produces the root view and hands it to bind,
 * which resolves the three ids in order and returns the binding or throws naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogBottomProvinceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogBottomProvinceBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDialog, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDialog = rvDialog;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and only added to parent afterwards when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogBottomProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProvinceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = rootView.findViewById(id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a CardView; otherwise the cast throws
      // ClassCastException.
      return new DialogBottomProvinceBinding((CardView) rootView, ivClose, rvDialog,
          tvDialogTitle);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
