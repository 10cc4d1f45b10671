/*
 * Holds references to the dialog_share layout: a CardView root, five LinearLayout rows, a plain
 * separator View and a cancel TextView. inflate creates the tree and delegates to bind. bind
 * resolves the seven children one by one, keeping the id of the latest attempt in a local so a
 * failure can be reported by name. A returned binding always has every field set.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allShare;

  @NonNull
  public final LinearLayout allShareDouyin;

  @NonNull
  public final LinearLayout allShareKuaishou;

  @NonNull
  public final LinearLayout allSharePyq;

  @NonNull
  public final LinearLayout allShareWechat;

  /**
   * Typed only as View, so a widget of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvShareCancel;

  private DialogShareBinding(@NonNull CardView rootView, @NonNull LinearLayout allShare,
      @NonNull LinearLayout allShareDouyin, @NonNull LinearLayout allShareKuaishou,
      @NonNull LinearLayout allSharePyq, @NonNull LinearLayout allShareWechat,
      @NonNull View line, @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.allShare = allShare;
    this.allShareDouyin = allShareDouyin;
    this.allShareKuaishou = allShareKuaishou;
    this.allSharePyq = allSharePyq;
    this.allShareWechat = allShareWechat;
    this.line = line;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams to the root here. Passing false keeps the card as
    // the returned view, so the cast in bind sees the card rather than parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven null checks breaks out of this block. Control never falls off its end,
    // because the last statement returns.
    missingId: {
      id = R.id.all_share;
      LinearLayout allShare = rootView.findViewById(id);
      if (allShare == null) {
        break missingId;
      }

      id = R.id.all_share_douyin;
      LinearLayout allShareDouyin = rootView.findViewById(id);
      if (allShareDouyin == null) {
        break missingId;
      }

      id = R.id.all_share_kuaishou;
      LinearLayout allShareKuaishou = rootView.findViewById(id);
      if (allShareKuaishou == null) {
        break missingId;
      }

      id = R.id.all_share_pyq;
      LinearLayout allSharePyq = rootView.findViewById(id);
      if (allSharePyq == null) {
        break missingId;
      }

      id = R.id.all_share_wechat;
      LinearLayout allShareWechat = rootView.findViewById(id);
      if (allShareWechat == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the type is View, this lookup can fail only when the view is absent, never with a
      // ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; the child views may sit at any depth under it.
      return new DialogShareBinding((CardView) rootView, allShare, allShareDouyin, allShareKuaishou,
          allSharePyq, allShareWechat, line, tvShareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
