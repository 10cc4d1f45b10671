/*
 * Binds the item_tag layout: a FrameLayout root with a CardView and a TextView looked up by the
 * card_tag and tv_tag ids. Inflating goes through bind, which checks card_tag before tv_tag and
 * builds the instance only when both exist.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardTag;

  @NonNull
  public final TextView tvTag;

  private ItemTagBinding(@NonNull FrameLayout rootView, @NonNull CardView cardTag,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cardTag = cardTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching, if
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.card_tag;
      // card_tag is searched first, so a layout lacking both views reports card_tag and never
      // searches for tv_tag.
      CardView cardTag = rootView.findViewById(id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // Searched from rootView, not from cardTag, so tv_tag is found whether or not it sits inside
      // the card.
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTagBinding((FrameLayout) rootView, cardTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
