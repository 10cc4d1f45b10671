/*
 * Binds the dialog_evaluate layout, a RelativeLayout root with a close image, a second image held
 * in tvAddVisitorName and four text views for the title and the evaluate content, name and time.
 * bind resolves the six ids in order and returns a complete binding or throws naming the first
 * absent one; inflate just creates the root for bind.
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

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ImageView, matching the lookup in bind, so callers use ImageView methods on it.
   */
  @NonNull
  public final ImageView tvAddVisitorName;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateName;

  @NonNull
  public final TextView tvEvaluateTime;

  private DialogEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView tvAddVisitorName, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvEvaluateContent, @NonNull TextView tvEvaluateName,
      @NonNull TextView tvEvaluateTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAddVisitorName = tvAddVisitorName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateName = tvEvaluateName;
    this.tvEvaluateTime = tvEvaluateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation; when attachToParent is true it must be
   * non-null because the root is then added to it.
   */
  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This id uses camel case, unlike the snake case ids around it, and must match the layout
      // entry exactly.
      id = R.id.tvAddVisitorName;
      ImageView tvAddVisitorName = rootView.findViewById(id);
      if (tvAddVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_name;
      TextView tvEvaluateName = rootView.findViewById(id);
      if (tvEvaluateName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = rootView.findViewById(id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown rather
      // than the missing-view exception.
      return new DialogEvaluateBinding((RelativeLayout) rootView, ivClose, tvAddVisitorName,
          tvDialogTitle, tvEvaluateContent, tvEvaluateName, tvEvaluateTime);
    }
    // Example: if tv_evaluate_name is absent, the four earlier lookups succeed, id holds
    // R.id.tv_evaluate_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
