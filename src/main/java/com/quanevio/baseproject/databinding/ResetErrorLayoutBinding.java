/*
 * Gives typed access to the reset_error_layout layout. inflate builds the RelativeLayout tree and
 * passes its root to bind. bind finds the two reset text views and the reset text and wraps them
 * with the root. A missing id stops bind with a NullPointerException naming it. The root is
 * exposed again as resetLayout.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class ResetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView resetButtonKf;

  @NonNull
  public final RelativeLayout resetLayout;

  @NonNull
  public final TextView resetTextView;

  private ResetErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView resetButton, @NonNull TextView resetButtonKf,
      @NonNull RelativeLayout resetLayout, @NonNull TextView resetTextView) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.resetButtonKf = resetButtonKf;
    this.resetLayout = resetLayout;
    this.resetTextView = resetTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added explicitly only on request, so bind gets the layout root
    // rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reset_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in declaration order. If both reset buttons are present but reset_textView
      // is absent, id holds R.id.reset_textView when the block is left.
      id = R.id.reset_button;
      TextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reset_button_kf;
      TextView resetButtonKf = rootView.findViewById(id);
      if (resetButtonKf == null) {
        break missingId;
      }

      // resetLayout is the root itself, cast without a lookup, so it has no null check and cannot
      // trigger the missing-view error.
      RelativeLayout resetLayout = (RelativeLayout) rootView;

      id = R.id.reset_textView;
      TextView resetTextView = rootView.findViewById(id);
      if (resetTextView == null) {
        break missingId;
      }

      return new ResetErrorLayoutBinding((RelativeLayout) rootView, resetButton, resetButtonKf,
          resetLayout, resetTextView);
    }
    // getResourceName maps the id held at the break to its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
