/*
 * Binds the item_common_visitor_add layout: a RelativeLayout root with one required TextView.
 * inflate builds the tree, and bind looks up the text view and builds the binding only when it
 * exists.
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

public final class ItemCommonVisitorAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddVisitor;

  private ItemCommonVisitorAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddVisitor) {
    this.rootView = rootView;
    this.tvAddVisitor = tvAddVisitor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonVisitorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonVisitorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root, not parent, is returned because attachToRoot is false. A true attachToParent
    // attaches it next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_visitor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonVisitorAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvAddVisitor;
      TextView tvAddVisitor = rootView.findViewById(id);
      if (tvAddVisitor == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_common_visitor_add has a root other than
      // RelativeLayout.
      return new ItemCommonVisitorAddBinding((RelativeLayout) rootView, tvAddVisitor);
    }
    // Only R.id.tvAddVisitor can be named here, since it is the single lookup in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
