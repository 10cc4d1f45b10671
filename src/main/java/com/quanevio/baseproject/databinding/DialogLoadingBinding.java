/*
 * Gives typed access to the dialog_loading layout: its LinearLayout root, a progress bar and a tip
 * text view. bind checks that the last two are present and throws, naming the first missing ID, if
 * either is absent.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class DialogLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either field affect the same
   * view.
   */
  public final LinearLayout dialogLoadingView;

  public final ProgressBar progressBar1;

  public final TextView tipTextView;

  private DialogLoadingBinding(
      LinearLayout rootView,
      LinearLayout dialogLoadingView,
      ProgressBar progressBar1,
      TextView tipTextView
  ) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but returned unattached. addView runs
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The root view itself is the dialogLoadingView.
    LinearLayout dialogLoadingView = (LinearLayout) rootView;

    // The cast above runs before any lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException even if both child views exist.
    int id;
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      // This line is reached only after progressBar1 is found. If both views are missing,
      // progressBar1 is the one reported.
      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, progressBar1,
          tipTextView);
    }
    // For example, if progressBar1 is found but tipTextView is not, the message ends with
    // tipTextView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
