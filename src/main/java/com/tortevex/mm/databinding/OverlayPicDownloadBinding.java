/*
 * Binds the overlay_pic_download layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed fields. inflate produces the tree, and bind looks up the two children by id.
 * bind returns a binding or throws with the resource name of the first view that is missing.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class OverlayPicDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvBvpNumTip;

  private OverlayPicDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDownload, @NonNull TextView tvBvpNumTip) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvBvpNumTip = tvBvpNumTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent true adds the root via addView and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.overlay_pic_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPicDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image is looked up first, so if both views are missing the message names only
    // iv_download.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_bvp_num_tip;
      TextView tvBvpNumTip = rootView.findViewById(id);
      if (tvBvpNumTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new OverlayPicDownloadBinding((RelativeLayout) rootView, ivDownload, tvBvpNumTip);
    }
    // Resolves the failed id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
