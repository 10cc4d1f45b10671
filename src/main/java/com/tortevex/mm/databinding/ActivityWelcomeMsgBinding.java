/*
 * Gives typed access to the children of the activity_welcome_msg layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds each required child by ID and builds
 * the holder only when all are present. Callers that already have an inflated tree call bind
 * directly. All references are final, which ties the holder to a single view tree.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityWelcomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final RelativeLayout groupDetailArea;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final AppCompatTextView tvSum;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null once it is
   * built.
   */
  private ActivityWelcomeMsgBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull AppCompatEditText etInput, @NonNull TextView groupAccount,
      @NonNull RelativeLayout groupDetailArea, @NonNull TextView groupName,
      @NonNull AppCompatTextView tvSum) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.etInput = etInput;
    this.groupAccount = groupAccount;
    this.groupDetailArea = groupDetailArea;
    this.groupName = groupName;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so root is the layout's own top
    // view; a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_welcome_msg, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first absent child breaks out with id still set, so
    // only that child is reported. For example, if btnSwitch is found but et_input is not, the
    // message names the resource ending in id/et_input.
    missingId: {
      id = R.id.btnSwitch;
      Switch btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_account;
      TextView groupAccount = rootView.findViewById(id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_detail_area;
      RelativeLayout groupDetailArea = rootView.findViewById(id);
      if (groupDetailArea == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      AppCompatTextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root that is
      // not a LinearLayout would raise ClassCastException.
      return new ActivityWelcomeMsgBinding((LinearLayout) rootView, btnSwitch, etInput,
          groupAccount, groupDetailArea, groupName, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
