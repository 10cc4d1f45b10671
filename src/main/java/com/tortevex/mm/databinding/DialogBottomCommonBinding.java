/*
 * Gives typed access to a tag layout, close icon, list, scroll container and two text views in the
 * dialog_bottom_common layout, whose root is a CardView. Both inflate overloads inflate the layout
 * and send its root to bind, which finds all six children by ID and builds the holder only if none
 * is missing. FlowTagLayout comes from a separate library package, and its lookup follows the same
 * rule as the platform views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.flowtags.FlowTagLayout;
import com.tortevex.mm.R;

public final class DialogBottomCommonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowTagLayout flowTagDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so bind is the single entry point and every field is non-null.
   */
  private DialogBottomCommonBinding(@NonNull CardView rootView,
      @NonNull FlowTagLayout flowTagDialog, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDialog, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flowTagDialog = flowTagDialog;
    this.ivClose = ivClose;
    this.rvDialog = rvDialog;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by addView below, so root is always this layout's
    // top view.
    View root = inflater.inflate(R.layout.dialog_bottom_common, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup to return null breaks out with id still naming that child. For example, if
    // flowTagDialog is absent, the other five are skipped and the message names the resource
    // ending in id/flowTagDialog.
    missingId: {
      id = R.id.flowTagDialog;
      FlowTagLayout flowTagDialog = rootView.findViewById(id);
      if (flowTagDialog == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The CardView cast follows all lookups, so a wrong root type surfaces as ClassCastException
      // only after every child is found.
      return new DialogBottomCommonBinding((CardView) rootView, flowTagDialog, ivClose, rvDialog,
          scrollView, tvContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
