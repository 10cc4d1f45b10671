/*
 * Gives typed access to the close icon, list, scroll container and title of the dialog_bottom_dept
 * layout, whose root is a CardView. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up all four children by ID and builds the holder only when each one is found.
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

import com.tortevex.mm.R;

public final class DialogBottomDeptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private DialogBottomDeptBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDialog, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDialog = rvDialog;
    this.scrollView = scrollView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view; a supplied parent still
    // provides the layout parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_dept, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDeptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, with id set to that child. For example, if iv_close and
    // rv_dialog exist but scrollView does not, tv_dialog_title is never searched and the message
    // names the resource ending in id/scrollView.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogBottomDeptBinding((CardView) rootView, ivClose, rvDialog, scrollView,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
