/*
 * Wraps the root of the common_line_margin_left layout; it keeps no child references, so bind only
 * checks the root for null. The inflate overloads inflate the layout, attach it to parent on
 * request, and hand the root to bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class CommonLineMarginLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLineMarginLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLineMarginLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLineMarginLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_line_margin_left, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLineMarginLeftBinding bind(@NonNull View rootView) {
    // A null root is refused with a NullPointerException carrying the message rootView, before any
    // instance is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLineMarginLeftBinding(rootView);
  }
}
