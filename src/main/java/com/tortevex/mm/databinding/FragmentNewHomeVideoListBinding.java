/*
 * Holds the required child views of fragment_new_home_video_list under a LinearLayout root: a
 * refresh container, a list, and a frame with a text view. inflate creates the tree and forwards
 * it to bind, which locates the four ids in order. It either returns a complete binding or throws,
 * naming the first id not found.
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

public final class FragmentNewHomeVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoAppoint;

  @NonNull
  public final SmartRefreshLayout nsvAppoint;

  @NonNull
  public final RecyclerView rvApponit;

  @NonNull
  public final TextView tvNoAppoint;

  private FragmentNewHomeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoAppoint, @NonNull SmartRefreshLayout nsvAppoint,
      @NonNull RecyclerView rvApponit, @NonNull TextView tvNoAppoint) {
    this.rootView = rootView;
    this.flNoAppoint = flNoAppoint;
    this.nsvAppoint = nsvAppoint;
    this.rvApponit = rvApponit;
    this.tvNoAppoint = tvNoAppoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeVideoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // These ids are camel-case in the layout, so the resource names used here and in any error
      // message keep that form, for example package:id/flNoAppoint.
      id = R.id.flNoAppoint;
      FrameLayout flNoAppoint = rootView.findViewById(id);
      if (flNoAppoint == null) {
        break missingId;
      }

      id = R.id.nsvAppoint;
      // SmartRefreshLayout comes from a library; findViewById's generic return is cast on
      // assignment, so a different view class under nsvAppoint throws ClassCastException rather
      // than the missing-view error.
      SmartRefreshLayout nsvAppoint = rootView.findViewById(id);
      if (nsvAppoint == null) {
        break missingId;
      }

      id = R.id.rvApponit;
      RecyclerView rvApponit = rootView.findViewById(id);
      if (rvApponit == null) {
        break missingId;
      }

      id = R.id.tvNoAppoint;
      TextView tvNoAppoint = rootView.findViewById(id);
      if (tvNoAppoint == null) {
        break missingId;
      }

      return new FragmentNewHomeVideoListBinding((LinearLayout) rootView, flNoAppoint, nsvAppoint,
          rvApponit, tvNoAppoint);
    }
    // Here id always holds one of the four constants above, namely the one whose lookup returned
    // null, so its resource name can be resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
