/*
 * Binds the nick_modify layout, a CardView root holding an ImageView, an EditText and three
 * TextViews, to typed fields. Either inflate overload inflates the layout and calls bind. bind
 * resolves the five children by id in order and returns the binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class NickModifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView tvNickModifyCancel;

  @NonNull
  public final TextView tvNickModifyOk;

  @NonNull
  public final TextView tvTitle;

  private NickModifyBinding(@NonNull CardView rootView, @NonNull ImageView iconDelete,
      @NonNull EditText nickname, @NonNull TextView tvNickModifyCancel,
      @NonNull TextView tvNickModifyOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconDelete = iconDelete;
    this.nickname = nickname;
    this.tvNickModifyCancel = tvNickModifyCancel;
    this.tvNickModifyOk = tvNickModifyOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NickModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the card root gets no container
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater compute layout params; addView
    // then attaches the root only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.nick_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids mix camelCase and snake_case entry names, so renaming a view in the layout must be
    // matched by the exact R.id constant used here.
    missingId: {
      id = R.id.iconDelete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tvNickModifyCancel;
      TextView tvNickModifyCancel = rootView.findViewById(id);
      if (tvNickModifyCancel == null) {
        break missingId;
      }

      id = R.id.tvNickModifyOk;
      TextView tvNickModifyOk = rootView.findViewById(id);
      if (tvNickModifyOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView.
      return new NickModifyBinding((CardView) rootView, iconDelete, nickname, tvNickModifyCancel,
          tvNickModifyOk, tvTitle);
    }
    // Builds the exception message from the resource name of whichever id failed, for example one
    // ending in id/nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
