/*
 * Binds fragment_share_fission_list: a LinearLayout root with a FrameLayout, a SmartRefreshLayout,
 * a RecyclerView and a TextView. inflate creates the tree from that fixed layout and calls bind.
 * bind looks up the four ids in sequence and breaks out at the first missing one to throw a
 * NullPointerException that names it. Otherwise the private constructor keeps the views together
 * with the root for callers to read through the public fields.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShareFissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoShare;

  /**
   * Typed as SmartRefreshLayout and found under R.id.nsv_share_fission; any view bound under that
   * id has to be of that class or the lookup's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout nsvShareFission;

  @NonNull
  public final RecyclerView rvShareFission;

  @NonNull
  public final TextView tvNoShare;

  private FragmentShareFissionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoShare, @NonNull SmartRefreshLayout nsvShareFission,
      @NonNull RecyclerView rvShareFission, @NonNull TextView tvNoShare) {
    this.rootView = rootView;
    this.flNoShare = flNoShare;
    this.nsvShareFission = nsvShareFission;
    this.rvShareFission = rvShareFission;
    this.tvNoShare = tvNoShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_fission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFissionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor call, so a partly bound object is never
    // created.
    missingId: {
      id = R.id.flNoShare;
      FrameLayout flNoShare = rootView.findViewById(id);
      if (flNoShare == null) {
        break missingId;
      }

      id = R.id.nsv_share_fission;
      // The assignment casts the found view to SmartRefreshLayout, so a view of a different type
      // under this id throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout nsvShareFission = rootView.findViewById(id);
      if (nsvShareFission == null) {
        break missingId;
      }

      id = R.id.rv_share_fission;
      RecyclerView rvShareFission = rootView.findViewById(id);
      if (rvShareFission == null) {
        break missingId;
      }

      id = R.id.tvNoShare;
      TextView tvNoShare = rootView.findViewById(id);
      if (tvNoShare == null) {
        break missingId;
      }

      return new FragmentShareFissionListBinding((LinearLayout) rootView, flNoShare,
          nsvShareFission, rvShareFission, tvNoShare);
    }
    // id still holds the lookup that failed, so the message names the first missing view in this
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
