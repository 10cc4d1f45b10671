/*
 * Binds the item_common_visitor_item layout, a RelativeLayout row holding five TextViews and one
 * ImageView. bind looks up all six children in field order. Once every lookup succeeds, it passes
 * them with the cast root to the private constructor. The inflate overloads only create the tree
 * and delegate to bind. Each field is final, so a binding stays tied to the tree it was built
 * from.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemCommonVisitorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddVisitorAge;

  @NonNull
  public final TextView tvAddVisitorEdit;

  @NonNull
  public final ImageView tvAddVisitorEditIcon;

  @NonNull
  public final TextView tvAddVisitorMobile;

  @NonNull
  public final TextView tvAddVisitorName;

  @NonNull
  public final TextView tvAddVisitorSex;

  private ItemCommonVisitorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddVisitorAge, @NonNull TextView tvAddVisitorEdit,
      @NonNull ImageView tvAddVisitorEditIcon, @NonNull TextView tvAddVisitorMobile,
      @NonNull TextView tvAddVisitorName, @NonNull TextView tvAddVisitorSex) {
    this.rootView = rootView;
    this.tvAddVisitorAge = tvAddVisitorAge;
    this.tvAddVisitorEdit = tvAddVisitorEdit;
    this.tvAddVisitorEditIcon = tvAddVisitorEditIcon;
    this.tvAddVisitorMobile = tvAddVisitorMobile;
    this.tvAddVisitorName = tvAddVisitorName;
    this.tvAddVisitorSex = tvAddVisitorSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the row's root for bind. The following addView handles
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonVisitorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Age is looked up first, so its absence is reported before any other child's.
      id = R.id.tvAddVisitorAge;
      TextView tvAddVisitorAge = rootView.findViewById(id);
      if (tvAddVisitorAge == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorEdit;
      TextView tvAddVisitorEdit = rootView.findViewById(id);
      if (tvAddVisitorEdit == null) {
        break missingId;
      }

      // This lookup is typed as ImageView, unlike the text views around it.
      id = R.id.tvAddVisitorEditIcon;
      ImageView tvAddVisitorEditIcon = rootView.findViewById(id);
      if (tvAddVisitorEditIcon == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorMobile;
      TextView tvAddVisitorMobile = rootView.findViewById(id);
      if (tvAddVisitorMobile == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorName;
      TextView tvAddVisitorName = rootView.findViewById(id);
      if (tvAddVisitorName == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorSex;
      TextView tvAddVisitorSex = rootView.findViewById(id);
      if (tvAddVisitorSex == null) {
        break missingId;
      }

      // All six children are known non-null here, so each @NonNull field holds.
      return new ItemCommonVisitorItemBinding((RelativeLayout) rootView, tvAddVisitorAge,
          tvAddVisitorEdit, tvAddVisitorEditIcon, tvAddVisitorMobile, tvAddVisitorName,
          tvAddVisitorSex);
    }
    // For example, with tvAddVisitorMobile and tvAddVisitorSex both absent, the block breaks at
    // the mobile lookup and only R.id.tvAddVisitorMobile is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
