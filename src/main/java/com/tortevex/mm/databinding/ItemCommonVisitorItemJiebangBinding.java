/*
 * Gives typed access to the six text views inside the layout item_common_visitor_item_jiebang,
 * whose root is a RelativeLayout. Either inflate overload builds the layout and passes the new
 * view to bind. Callers can also call bind on a view they already hold. bind resolves every child
 * once, so the returned object holds only final references and no other state.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * The constructor is private, so instances come only from bind, after every view has been found to
 * be non-null.
 */
public final class ItemCommonVisitorItemJiebangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddVisitorAge;

  @NonNull
  public final TextView tvAddVisitorEdit;

  @NonNull
  public final TextView tvAddVisitorLogin;

  @NonNull
  public final TextView tvAddVisitorMobile;

  @NonNull
  public final TextView tvAddVisitorName;

  @NonNull
  public final TextView tvAddVisitorSex;

  private ItemCommonVisitorItemJiebangBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddVisitorAge, @NonNull TextView tvAddVisitorEdit,
      @NonNull TextView tvAddVisitorLogin, @NonNull TextView tvAddVisitorMobile,
      @NonNull TextView tvAddVisitorName, @NonNull TextView tvAddVisitorSex) {
    this.rootView = rootView;
    this.tvAddVisitorAge = tvAddVisitorAge;
    this.tvAddVisitorEdit = tvAddVisitorEdit;
    this.tvAddVisitorLogin = tvAddVisitorLogin;
    this.tvAddVisitorMobile = tvAddVisitorMobile;
    this.tvAddVisitorName = tvAddVisitorName;
    this.tvAddVisitorSex = tvAddVisitorSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonVisitorItemJiebangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonVisitorItemJiebangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the new root and not the parent; the
    // parent still supplies layout params. Attaching is done by hand below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_common_visitor_item_jiebang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonVisitorItemJiebangBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.tvAddVisitorAge;
      TextView tvAddVisitorAge = rootView.findViewById(id);
      if (tvAddVisitorAge == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorEdit;
      TextView tvAddVisitorEdit = rootView.findViewById(id);
      if (tvAddVisitorEdit == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorLogin;
      TextView tvAddVisitorLogin = rootView.findViewById(id);
      if (tvAddVisitorLogin == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorMobile;
      TextView tvAddVisitorMobile = rootView.findViewById(id);
      if (tvAddVisitorMobile == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorName;
      TextView tvAddVisitorName = rootView.findViewById(id);
      if (tvAddVisitorName == null) {
        break missingId;
      }

      id = R.id.tvAddVisitorSex;
      TextView tvAddVisitorSex = rootView.findViewById(id);
      if (tvAddVisitorSex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a RelativeLayout.
      return new ItemCommonVisitorItemJiebangBinding((RelativeLayout) rootView, tvAddVisitorAge,
          tvAddVisitorEdit, tvAddVisitorLogin, tvAddVisitorMobile, tvAddVisitorName,
          tvAddVisitorSex);
    }
    // id still holds the lookup that failed. If tvAddVisitorLogin is absent, the message names
    // that id, and Mobile, Name and Sex are never searched. getResourceName turns the int id into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
