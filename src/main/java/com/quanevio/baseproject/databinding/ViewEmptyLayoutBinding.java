/*
 * Gives typed access to the view_empty_layout layout, a LinearLayout holding a text view used as a
 * button, an image and a hint text. inflate builds the tree and hands the root to bind. bind finds
 * the three views by id and throws a NullPointerException naming the first one absent.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final ImageView ivEmtyHit;

  @NonNull
  public final TextView tvEmtyHit;

  private ViewEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEmpty,
      @NonNull ImageView ivEmtyHit, @NonNull TextView tvEmtyHit) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivEmtyHit = ivEmtyHit;
    this.tvEmtyHit = tvEmtyHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only on request, so the returned root is this
    // layout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // btnEmpty is typed as a TextView, so the element with this id must be a TextView or a
      // subclass; otherwise the assignment throws ClassCastException.
      id = R.id.btnEmpty;
      TextView btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmtyHit;
      ImageView ivEmtyHit = rootView.findViewById(id);
      if (ivEmtyHit == null) {
        break missingId;
      }

      id = R.id.tvEmtyHit;
      TextView tvEmtyHit = rootView.findViewById(id);
      if (tvEmtyHit == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException before
      // the binding is built.
      return new ViewEmptyLayoutBinding((LinearLayout) rootView, btnEmpty, ivEmtyHit, tvEmtyHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
