/*
 * Gives typed access to the eleven views of the activity_chat_service layout, and to its
 * LinearLayout root, which covers a title bar, back button, notice row and fragment container. The
 * inflate overloads build the view tree and hand it to bind. bind resolves every id in a fixed
 * order and passes the results to the private constructor, which only stores them in final fields.
 * Because bind stops at the first missing id and throws, a returned binding always has every field
 * set. A binding built on a view from elsewhere is checked the same way.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityChatServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allUserNotify;

  @NonNull
  public final Button btBack;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final ImageView topRightImg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitleCall;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleSetting;

  @NonNull
  public final TextView tvUserNotify;

  private ActivityChatServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allUserNotify, @NonNull Button btBack,
      @NonNull FragmentContainerView flFragment, @NonNull View headBottomLine,
      @NonNull RelativeLayout relTitleBar, @NonNull ImageView topRightImg, @NonNull TextView tvBtn,
      @NonNull TextView tvTitleCall, @NonNull TextView tvTitleName, @NonNull TextView tvTitleSetting,
      @NonNull TextView tvUserNotify) {
    this.rootView = rootView;
    this.allUserNotify = allUserNotify;
    this.btBack = btBack;
    this.flFragment = flFragment;
    this.headBottomLine = headBottomLine;
    this.relTitleBar = relTitleBar;
    this.topRightImg = topRightImg;
    this.tvBtn = tvBtn;
    this.tvTitleCall = tvTitleCall;
    this.tvTitleName = tvTitleName;
    this.tvTitleSetting = tvTitleSetting;
    this.tvUserNotify = tvUserNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout attributes
    // against the parent without adding it; the explicit addView then attaches it only when asked.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id in id before looking it up, so a break leaves id naming the view
    // that failed. Lookups run in the order written here, so when several views are missing only
    // the first is reported.
    missingId: {
      id = R.id.all_user_notify;
      // findViewById searches rootView and its descendants, and the typed local adds a cast, so a
      // view with this id but of another class throws ClassCastException rather than breaking out.
      LinearLayout allUserNotify = rootView.findViewById(id);
      if (allUserNotify == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FragmentContainerView flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.headBottomLine;
      // Kept as a plain View, so any widget class carrying headBottomLine passes.
      View headBottomLine = rootView.findViewById(id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.relTitleBar;
      RelativeLayout relTitleBar = rootView.findViewById(id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.top_right_img;
      ImageView topRightImg = rootView.findViewById(id);
      if (topRightImg == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_call;
      TextView tvTitleCall = rootView.findViewById(id);
      if (tvTitleCall == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_setting;
      TextView tvTitleSetting = rootView.findViewById(id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_notify;
      TextView tvUserNotify = rootView.findViewById(id);
      if (tvUserNotify == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null; the root cast requires the
      // layout's top view to be a LinearLayout.
      return new ActivityChatServiceBinding((LinearLayout) rootView, allUserNotify, btBack,
          flFragment, headBottomLine, relTitleBar, topRightImg, tvBtn, tvTitleCall, tvTitleName,
          tvTitleSetting, tvUserNotify);
    }
    // For example, if tv_title_call is absent while the views before it exist, id still holds
    // R.id.tv_title_call, and the message becomes the prefix followed by a name of the form
    // package:id/tv_title_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
