/*
 * Binds the account-info fragment layout to typed fields: the nickname editor and its two rows,
 * the head icon, and the change-head-icon text, all under a RelativeLayout root. inflate builds
 * the tree and passes it to bind. bind requires each of the five child views and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llNicknameLine;

  @NonNull
  public final TextView tvChangeHeadicon;

  /**
   * Only bind calls this, after each view argument was found.
   */
  private FragmentAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivHeadIcon,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llNicknameLine,
      @NonNull TextView tvChangeHeadicon) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivHeadIcon = ivHeadIcon;
    this.llNickname = llNickname;
    this.llNicknameLine = llNicknameLine;
    this.tvChangeHeadicon = tvChangeHeadicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it; addView
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_nickname_line;
      LinearLayout llNicknameLine = rootView.findViewById(id);
      if (llNicknameLine == null) {
        break missingId;
      }

      id = R.id.tv_change_headicon;
      TextView tvChangeHeadicon = rootView.findViewById(id);
      if (tvChangeHeadicon == null) {
        break missingId;
      }

      return new FragmentAccountInfoBinding((RelativeLayout) rootView, etNickname, ivHeadIcon,
          llNickname, llNicknameLine, tvChangeHeadicon);
    }
    // For example, a missing ll_nickname_line gives "Missing required view with ID: " followed by
    // a resource name ending in id/ll_nickname_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
