/*
 * Gives typed access to the ten buttons of the activity_second layout, whose root is a ScrollView.
 * A caller obtains an instance only through inflate or bind. Each inflate overload inflates the
 * layout and then passes the root to bind. bind looks up every button by ID in a fixed order and
 * keeps them in final public fields. If a button is absent, bind throws and names the ID of the
 * first one missing. No object is ever built with a null button.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.R;

public final class ActivitySecondBinding implements ViewBinding {
  /**
   * The root must be a ScrollView, because bind casts to that type. getRoot returns this field.
   */
  private final ScrollView rootView;

  public final Button btnHideHead;

  public final Button btnSetTitle;

  public final Button btnShowEmpty;

  public final Button btnShowEror;

  public final Button btnShowHead;

  public final Button btnShowLoad;

  public final Button btnShowLoadDialog;

  public final Button btnShowLoadDialogCancle;

  public final Button btnTopLeft;

  public final Button btnTopRight;

  /**
   * Private, so every instance comes from bind. By that point each button argument has been
   * checked and is not null.
   */
  private ActivitySecondBinding(
      ScrollView rootView,
      Button btnHideHead,
      Button btnSetTitle,
      Button btnShowEmpty,
      Button btnShowEror,
      Button btnShowHead,
      Button btnShowLoad,
      Button btnShowLoadDialog,
      Button btnShowLoadDialogCancle,
      Button btnTopLeft,
      Button btnTopRight
  ) {
    this.rootView = rootView;
    this.btnHideHead = btnHideHead;
    this.btnSetTitle = btnSetTitle;
    this.btnShowEmpty = btnShowEmpty;
    this.btnShowEror = btnShowEror;
    this.btnShowHead = btnShowHead;
    this.btnShowLoad = btnShowLoad;
    this.btnShowLoadDialog = btnShowLoadDialog;
    this.btnShowLoadDialogCancle = btnShowLoadDialogCancle;
    this.btnTopLeft = btnTopLeft;
    this.btnTopRight = btnTopRight;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes that depend on a parent's LayoutParams are not
    // resolved during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so its layout params are still made for
    // parent while the root itself is returned. It is then added by hand only if the caller asks.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    // The lookups run in this order and stop at the first null, so a layout missing several
    // buttons reports only the earliest one checked.
    missingId: {
      id = R.id.btnHideHead;
      Button btnHideHead = rootView.findViewById(id);
      if (btnHideHead == null) {
        break missingId;
      }

      id = R.id.btnSetTitle;
      Button btnSetTitle = rootView.findViewById(id);
      if (btnSetTitle == null) {
        break missingId;
      }

      id = R.id.btnShowEmpty;
      Button btnShowEmpty = rootView.findViewById(id);
      if (btnShowEmpty == null) {
        break missingId;
      }

      id = R.id.btnShowEror;
      Button btnShowEror = rootView.findViewById(id);
      if (btnShowEror == null) {
        break missingId;
      }

      id = R.id.btnShowHead;
      Button btnShowHead = rootView.findViewById(id);
      if (btnShowHead == null) {
        break missingId;
      }

      id = R.id.btnShowLoad;
      Button btnShowLoad = rootView.findViewById(id);
      if (btnShowLoad == null) {
        break missingId;
      }

      id = R.id.btnShowLoadDialog;
      Button btnShowLoadDialog = rootView.findViewById(id);
      if (btnShowLoadDialog == null) {
        break missingId;
      }

      id = R.id.btnShowLoadDialogCancle;
      Button btnShowLoadDialogCancle = rootView.findViewById(id);
      if (btnShowLoadDialogCancle == null) {
        break missingId;
      }

      id = R.id.btnTopLeft;
      Button btnTopLeft = rootView.findViewById(id);
      if (btnTopLeft == null) {
        break missingId;
      }

      id = R.id.btnTopRight;
      Button btnTopRight = rootView.findViewById(id);
      if (btnTopRight == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new ActivitySecondBinding((ScrollView) rootView, btnHideHead, btnSetTitle,
          btnShowEmpty, btnShowEror, btnShowHead, btnShowLoad, btnShowLoadDialog,
          btnShowLoadDialogCancle, btnTopLeft, btnTopRight);
    }
    // For example, if only btnShowLoad is absent, id equals R.id.btnShowLoad at the break, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
