/*
 * Binds the item_active_user row layout, a RelativeLayout holding an AppCompatImageView and five
 * TextViews. bind resolves all six children in a fixed order and constructs the binding only when
 * every one is present. The inflate overloads build the tree from item_active_user and pass its
 * root to bind. The fields are final, so one instance stays tied to one view tree.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemActiveUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoGt;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAddVisitorLogin;

  @NonNull
  public final TextView tvAddVisitorMobile;

  @NonNull
  public final TextView tvAddVisitorName;

  @NonNull
  public final TextView tvRemark;

  private ItemActiveUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGoGt, @NonNull TextView tvActiveTime,
      @NonNull TextView tvAddVisitorLogin, @NonNull TextView tvAddVisitorMobile,
      @NonNull TextView tvAddVisitorName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivGoGt = ivGoGt;
    this.tvActiveTime = tvActiveTime;
    this.tvAddVisitorLogin = tvAddVisitorLogin;
    this.tvAddVisitorMobile = tvAddVisitorMobile;
    this.tvAddVisitorName = tvAddVisitorName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this row's root, which bind casts to
    // RelativeLayout. A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_active_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: the image comes first, then the five text
      // views.
      id = R.id.iv_go_gt;
      AppCompatImageView ivGoGt = rootView.findViewById(id);
      if (ivGoGt == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      TextView tvActiveTime = rootView.findViewById(id);
      if (tvActiveTime == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_active_user is not a
      // RelativeLayout, even when all six children were found.
      return new ItemActiveUserBinding((RelativeLayout) rootView, ivGoGt, tvActiveTime,
          tvAddVisitorLogin, tvAddVisitorMobile, tvAddVisitorName, tvRemark);
    }
    // If, say, only tvRemark is missing, the five earlier lookups pass and id is R.id.tvRemark
    // when the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
