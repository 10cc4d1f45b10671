/*
 * Binds the item_video layout, whose root is a RelativeLayout holding the video view, three
 * LinearLayouts, three ImageViews and six TextViews. The inflate overloads build the tree from the
 * layout and pass it to bind. bind looks each child up in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first missing ID. videoContainer is not
 * looked up: bind stores the root itself there, so it and getRoot return the same object.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.tortevex.mm.casevideo.view.VOLCVideoViewMaiDian;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLike;

  @NonNull
  public final LinearLayout allShare;

  @NonNull
  public final LinearLayout allSpeak;

  @NonNull
  public final ImageView imLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGuahao;

  @NonNull
  public final TextView tvLioke;

  @NonNull
  public final TextView tvLiuyan;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvUnloginGo;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Must be found as a VOLCVideoViewMaiDian. findViewById's generic result is cast to this type,
   * so a view with this ID of another class throws ClassCastException in bind.
   */
  @NonNull
  public final VOLCVideoViewMaiDian videoView;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allLike,
      @NonNull LinearLayout allShare, @NonNull LinearLayout allSpeak, @NonNull ImageView imLike,
      @NonNull ImageView ivLike, @NonNull ImageView ivLogo, @NonNull TextView tvGuahao,
      @NonNull TextView tvLioke, @NonNull TextView tvLiuyan, @NonNull TextView tvShare,
      @NonNull TextView tvSpeak, @NonNull TextView tvUnloginGo,
      @NonNull RelativeLayout videoContainer, @NonNull VOLCVideoViewMaiDian videoView) {
    this.rootView = rootView;
    this.allLike = allLike;
    this.allShare = allShare;
    this.allSpeak = allSpeak;
    this.imLike = imLike;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.tvGuahao = tvGuahao;
    this.tvLioke = tvLioke;
    this.tvLiuyan = tvLiuyan;
    this.tvShare = tvShare;
    this.tvSpeak = tvSpeak;
    this.tvUnloginGo = tvUnloginGo;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message below can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.all_like;
      LinearLayout allLike = rootView.findViewById(id);
      if (allLike == null) {
        break missingId;
      }

      id = R.id.all_share;
      LinearLayout allShare = rootView.findViewById(id);
      if (allShare == null) {
        break missingId;
      }

      id = R.id.all_speak;
      LinearLayout allSpeak = rootView.findViewById(id);
      if (allSpeak == null) {
        break missingId;
      }

      id = R.id.im_like;
      ImageView imLike = rootView.findViewById(id);
      if (imLike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_guahao;
      TextView tvGuahao = rootView.findViewById(id);
      if (tvGuahao == null) {
        break missingId;
      }

      id = R.id.tv_lioke;
      TextView tvLioke = rootView.findViewById(id);
      if (tvLioke == null) {
        break missingId;
      }

      id = R.id.tv_liuyan;
      TextView tvLiuyan = rootView.findViewById(id);
      if (tvLiuyan == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.tv_unlogin_go;
      TextView tvUnloginGo = rootView.findViewById(id);
      if (tvUnloginGo == null) {
        break missingId;
      }

      // The root is reused as videoContainer instead of searched by ID. This cast runs after
      // tv_unlogin_go is found and before video_view is searched, so a non-RelativeLayout root
      // fails here with ClassCastException.
      RelativeLayout videoContainer = (RelativeLayout) rootView;

      id = R.id.video_view;
      VOLCVideoViewMaiDian videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and videoContainer parameters.
      return new ItemVideoBinding((RelativeLayout) rootView, allLike, allShare, allSpeak, imLike,
          ivLike, ivLogo, tvGuahao, tvLioke, tvLiuyan, tvShare, tvSpeak, tvUnloginGo, videoContainer,
          videoView);
    }
    // For example, a layout without video_view passes the twelve earlier checks and fails last,
    // with id still holding R.id.video_view for getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
