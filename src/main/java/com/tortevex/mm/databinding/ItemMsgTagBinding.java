/*
 * Wraps the item_msg_tag layout, whose whole content is one TextView root, so tagMsg and getRoot()
 * return the same view and bind does no lookups.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemMsgTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagMsg;

  private ItemMsgTagBinding(@NonNull TextView rootView, @NonNull TextView tagMsg) {
    this.rootView = rootView;
    this.tagMsg = tagMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTagBinding bind(@NonNull View rootView) {
    // There is no findViewById call to fail on null, so this check gives a null root a clear
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view. The cast throws ClassCastException if the layout's root is
    // not a TextView.
    TextView tagMsg = (TextView) rootView;

    return new ItemMsgTagBinding((TextView) rootView, tagMsg);
  }
}
