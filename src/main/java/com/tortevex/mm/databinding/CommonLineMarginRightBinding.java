/*
 * Wraps the root of the common_line_margin_right layout, which exposes no children by ID, so bind
 * checks only that the root is non-null. Both inflate overloads inflate the layout, optionally add
 * it to parent, and pass the root on to bind.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class CommonLineMarginRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLineMarginRightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLineMarginRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLineMarginRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_line_margin_right, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLineMarginRightBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException and the message rootView, so getRoot never
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLineMarginRightBinding(rootView);
  }
}
