/*
 * Binds the item_prescription_list layout, a ConstraintLayout row with an edit container, several
 * text views and an included divider layout. bind looks up each child by ID in order and wraps the
 * included view in its own CommonLineMarginAllBinding. It returns a binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing ID. inflate
 * creates the layout and then hands it to bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * 功能配置列表item 处方
 */
public final class ItemPrescriptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  /**
   * line is a nested binding rather than a plain view, so the views inside the included layout are
   * reached through line's own fields.
   */
  @NonNull
  public final CommonLineMarginAllBinding line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitleClassic;

  @NonNull
  public final TextView tvTitleHistory;

  private ItemPrescriptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull CommonLineMarginAllBinding line,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvIcon, @NonNull TextView tvLine, @NonNull TextView tvTitleClassic,
      @NonNull TextView tvTitleHistory) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvIcon = tvIcon;
    this.tvLine = tvLine;
    this.tvTitleClassic = tvTitleClassic;
    this.tvTitleHistory = tvTitleHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams of the parent's
    // type, while inflate still returns the row root itself.
    View root = inflater.inflate(R.layout.item_prescription_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after an early break it tells which view was
    // missing.
    int id;
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because the ID names the root of an included layout, whose
      // children are resolved by CommonLineMarginAllBinding.bind.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside the included
      // layout surfaces before tv_content and the later IDs are checked.
      CommonLineMarginAllBinding binding__line = CommonLineMarginAllBinding.bind(line);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title_classic;
      TextView tvTitleClassic = rootView.findViewById(id);
      if (tvTitleClassic == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = rootView.findViewById(id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      return new ItemPrescriptionListBinding((ConstraintLayout) rootView, clEdit, binding__line,
          tvContent, tvDelete, tvEdit, tvIcon, tvLine, tvTitleClassic, tvTitleHistory);
    }
    // For example, if tv_edit were absent, id holds R.id.tv_edit and the exception text is the
    // fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
