/*
 * Wraps the activity_onekey_login layout in typed view references. Both inflate overloads inflate
 * the layout and end in bind, which also accepts a root inflated elsewhere. The root is the only
 * bound view, so allLogin and getRoot return the same RelativeLayout.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLogin;

  private ActivityOnekeyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLogin) {
    this.rootView = rootView;
    this.allLogin = allLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching is left to addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is cast, so a root that is not a RelativeLayout
    // fails with ClassCastException.
    RelativeLayout allLogin = (RelativeLayout) rootView;

    return new ActivityOnekeyLoginBinding((RelativeLayout) rootView, allLogin);
  }
}
