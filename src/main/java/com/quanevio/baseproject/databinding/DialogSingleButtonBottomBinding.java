/*
 * Gives typed access to the dialog_single_button_bottom layout, whose LinearLayout root is also
 * exposed as llDialogSingleButtonParent, together with its single button text view. bind throws
 * and names the ID if that text view is absent.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class DialogSingleButtonBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, which getRoot also returns.
   */
  public final LinearLayout llDialogSingleButtonParent;

  public final TextView tvDialogSingleButton;

  private DialogSingleButtonBottomBinding(
      LinearLayout rootView,
      LinearLayout llDialogSingleButtonParent,
      TextView tvDialogSingleButton
  ) {
    this.rootView = rootView;
    this.llDialogSingleButtonParent = llDialogSingleButtonParent;
    this.tvDialogSingleButton = tvDialogSingleButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but is attached only when asked. Asking
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_single_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBottomBinding bind(@NonNull View rootView) {
    // The root view itself is the llDialogSingleButtonParent.
    LinearLayout llDialogSingleButtonParent = (LinearLayout) rootView;

    // Because the cast runs first, a root of the wrong type fails with ClassCastException before
    // the text view is looked up.
    int id;
    missingId: {
      id = R.id.tv_dialog_single_button;
      TextView tvDialogSingleButton = rootView.findViewById(id);
      if (tvDialogSingleButton == null) {
        break missingId;
      }

      // The constructor receives the same root twice, once as rootView and once as
      // llDialogSingleButtonParent.
      return new DialogSingleButtonBottomBinding((LinearLayout) rootView,
          llDialogSingleButtonParent, tvDialogSingleButton);
    }
    // Only tv_dialog_single_button can be missing here, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
