/*
 * Binds fragment_sign_label, a NestedScrollView root holding a Button and two RecyclerViews.
 * inflate builds the tree from that fixed layout and passes it to bind. bind finds the button and
 * both lists by id, but nsvAppoint gets the root itself, so that field and getRoot return the same
 * object. A missing id ends in a NullPointerException naming it.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentSignLabelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The same object as rootView; it is not a separate child found by id.
   */
  @NonNull
  public final NestedScrollView nsvAppoint;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvDoctor;

  private FragmentSignLabelBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSave,
      @NonNull NestedScrollView nsvAppoint, @NonNull RecyclerView rvDept,
      @NonNull RecyclerView rvDoctor) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nsvAppoint = nsvAppoint;
    this.rvDept = rvDept;
    this.rvDoctor = rvDoctor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so id keeps R.id.btn_save's value,
      // this step can't reach the missing-view throw, and a root of another type fails with
      // ClassCastException.
      NestedScrollView nsvAppoint = (NestedScrollView) rootView;

      id = R.id.rv_dept;
      RecyclerView rvDept = rootView.findViewById(id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_doctor;
      RecyclerView rvDoctor = rootView.findViewById(id);
      if (rvDoctor == null) {
        break missingId;
      }

      // rootView is cast a second time here, and nsvAppoint is that same cast view, so both
      // constructor arguments refer to one NestedScrollView.
      return new FragmentSignLabelBinding((NestedScrollView) rootView, btnSave, nsvAppoint, rvDept,
          rvDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
