/*
 * Binds the four LinearLayout rows of the dialog_top_pop layout inside a CardView root. inflate
 * creates the tree and hands its root to bind. bind looks up ll_bind, ll_jiebang, ll_notice and
 * ll_share in that order and throws for the first one missing, so a returned binding holds all
 * four.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogTopPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llJiebang;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llShare;

  private DialogTopPopBinding(@NonNull CardView rootView, @NonNull LinearLayout llBind,
      @NonNull LinearLayout llJiebang, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llBind = llBind;
    this.llJiebang = llJiebang;
    this.llNotice = llNotice;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the card itself is returned. A given parent still shapes
    // the root's LayoutParams, and attachment happens only through addView below.
    View root = inflater.inflate(R.layout.dialog_top_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. For example, a layout lacking only ll_notice reaches the
    // throw with id equal to R.id.ll_notice.
    missingId: {
      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_jiebang;
      LinearLayout llJiebang = rootView.findViewById(id);
      if (llJiebang == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // Casts the root to CardView; any other root class throws ClassCastException.
      return new DialogTopPopBinding((CardView) rootView, llBind, llJiebang, llNotice, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
