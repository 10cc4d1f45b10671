/*
 * Holds the thirteen views of the activity_chat_user_to_service layout under its LinearLayout
 * root: three action rows, a notice row, a title bar with back button and texts, a complaint text
 * and a fragment container. inflate creates the tree and defers to bind. bind finds each view by
 * id in a fixed order, the same order as the constructor parameters. The first failed lookup ends
 * the search with a NullPointerException naming that id. Otherwise the private constructor copies
 * every view into a final public field that stays fixed for the binding's lifetime.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityChatUserToServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allImCall;

  @NonNull
  public final LinearLayout allImDoctor;

  @NonNull
  public final LinearLayout allImVoice;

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

  /**
   * This field holds the TextView found under R.id.tag; it is separate from the View tag object
   * set through setTag.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUserNotify;

  private ActivityChatUserToServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allImCall, @NonNull LinearLayout allImDoctor,
      @NonNull LinearLayout allImVoice, @NonNull LinearLayout allUserNotify, @NonNull Button btBack,
      @NonNull FragmentContainerView flFragment, @NonNull View headBottomLine,
      @NonNull RelativeLayout relTitleBar, @NonNull TextView tag, @NonNull TextView tvBtn,
      @NonNull TextView tvComplaint, @NonNull TextView tvTitleName, @NonNull TextView tvUserNotify) {
    this.rootView = rootView;
    this.allImCall = allImCall;
    this.allImDoctor = allImDoctor;
    this.allImVoice = allImVoice;
    this.allUserNotify = allUserNotify;
    this.btBack = btBack;
    this.flFragment = flFragment;
    this.headBottomLine = headBottomLine;
    this.relTitleBar = relTitleBar;
    this.tag = tag;
    this.tvBtn = tvBtn;
    this.tvComplaint = tvComplaint;
    this.tvTitleName = tvTitleName;
    this.tvUserNotify = tvUserNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatUserToServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUserToServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yields the same tree as attaching
    // directly, but always returns the layout's own root for bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_user_to_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatUserToServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block acts as an early exit: every null check breaks to the shared error path
    // below with id still set to the failing lookup, so the throw code is written once.
    missingId: {
      id = R.id.all_im_call;
      // The generic findViewById casts to the local's type, so a view with this id of the wrong
      // class throws ClassCastException instead of reaching the missing-view path.
      LinearLayout allImCall = rootView.findViewById(id);
      if (allImCall == null) {
        break missingId;
      }

      id = R.id.all_im_doctor;
      LinearLayout allImDoctor = rootView.findViewById(id);
      if (allImDoctor == null) {
        break missingId;
      }

      id = R.id.all_im_voice;
      LinearLayout allImVoice = rootView.findViewById(id);
      if (allImVoice == null) {
        break missingId;
      }

      id = R.id.all_user_notify;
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
      // Declared only as View, so this lookup accepts whatever widget the layout uses for
      // headBottomLine.
      View headBottomLine = rootView.findViewById(id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.relTitleBar;
      RelativeLayout relTitleBar = rootView.findViewById(id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_user_notify;
      TextView tvUserNotify = rootView.findViewById(id);
      if (tvUserNotify == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new ActivityChatUserToServiceBinding((LinearLayout) rootView, allImCall, allImDoctor,
          allImVoice, allUserNotify, btBack, flFragment, headBottomLine, relTitleBar, tag, tvBtn,
          tvComplaint, tvTitleName, tvUserNotify);
    }
    // For example, if all_im_voice is missing while all_im_call and all_im_doctor exist, the
    // message ends with the resource name of all_im_voice, and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
