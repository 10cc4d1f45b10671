/*
 * Gives typed access to the children of the dialog_add_by_multiple layout, whose root is a
 * CardView. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind resolves seven children by ID and builds the holder only when all of them are
 * present. tvMultiple is typed as EditText, so callers can read edited text from it.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogAddByMultipleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSubtract;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvMultiple;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup succeeds, so no field is null.
   */
  private DialogAddByMultipleBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivSubtract,
      @NonNull TextView tvConfirm, @NonNull EditText tvMultiple, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivSubtract = ivSubtract;
    this.tvConfirm = tvConfirm;
    this.tvMultiple = tvMultiple;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddByMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddByMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand; a given parent still supplies the layout
    // parameters for root.
    View root = inflater.inflate(R.layout.dialog_add_by_multiple, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddByMultipleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child. For example, with cl_content and iv_add present but iv_close absent, the
    // message names the resource ending in id/iv_close and the last four lookups are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      AppCompatImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      // findViewById returns the type it is assigned to, so a view with this ID that is not an
      // EditText raises ClassCastException instead of reaching the null check.
      EditText tvMultiple = rootView.findViewById(id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root is cast to CardView only at this point, so a root of another type throws
      // ClassCastException after all children were found.
      return new DialogAddByMultipleBinding((CardView) rootView, clContent, ivAdd, ivClose,
          ivSubtract, tvConfirm, tvMultiple, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
