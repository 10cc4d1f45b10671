/*
 * Wraps the root of the common_line_margin_all layout, which has no child views referenced by ID,
 * so bind does no lookups. Both inflate overloads inflate the layout, optionally attach it to
 * parent, and pass the root to bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class CommonLineMarginAllBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLineMarginAllBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLineMarginAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLineMarginAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_line_margin_all, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException on
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLineMarginAllBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView, so the holder
    // never wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLineMarginAllBinding(rootView);
  }
}
