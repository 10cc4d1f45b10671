/*
 * Binds the fragment_prescription_add layout to typed view references. The inflate overloads build
 * the view tree and pass its root to bind. bind finds fourteen child views by id and hands them,
 * with the root, to the private constructor. getRoot returns that same root. Every reference is
 * final and set once, so one binding stays tied to one inflated tree. A missing child, or a root
 * that is not a ConstraintLayout, makes bind throw instead of leaving a null field.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentPrescriptionAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final RadioButton buttonKeLie;

  @NonNull
  public final RadioButton buttonZyc;

  @NonNull
  public final RadioButton buttonZyyp;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final NestedScrollView nslTop;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentPrescriptionAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull RadioButton buttonKeLie, @NonNull RadioButton buttonZyc,
      @NonNull RadioButton buttonZyyp, @NonNull RadioGroup group1,
      @NonNull LinearLayoutCompat llAdd, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llList, @NonNull LinearLayoutCompat llType,
      @NonNull NestedScrollView nslTop, @NonNull TextView tvAdd, @NonNull TextView tvImport,
      @NonNull TextView tvLine, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.buttonKeLie = buttonKeLie;
    this.buttonZyc = buttonZyc;
    this.buttonZyyp = buttonZyyp;
    this.group1 = group1;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llType = llType;
    this.nslTop = nslTop;
    this.tvAdd = tvAdd;
    this.tvImport = tvImport;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params for that container, while
    // false keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_prescription_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block. A break skips to the lines after it, with
    // id still holding the last id assigned.
    missingId: {
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than returning null.
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first gap is reported. If both bt_commit and
      // tv_price are absent, the break happens here, just after bt_commit, and tv_price is never
      // checked.
      id = R.id.buttonKeLie;
      RadioButton buttonKeLie = rootView.findViewById(id);
      if (buttonKeLie == null) {
        break missingId;
      }

      id = R.id.buttonZyc;
      RadioButton buttonZyc = rootView.findViewById(id);
      if (buttonZyc == null) {
        break missingId;
      }

      id = R.id.buttonZyyp;
      RadioButton buttonZyyp = rootView.findViewById(id);
      if (buttonZyyp == null) {
        break missingId;
      }

      id = R.id.group1;
      RadioGroup group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayoutCompat llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayoutCompat llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nsl_top;
      NestedScrollView nslTop = rootView.findViewById(id);
      if (nslTop == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast requires that the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPrescriptionAddBinding((ConstraintLayout) rootView, btCommit, buttonKeLie,
          buttonZyc, buttonZyyp, group1, llAdd, llBottom, llList, llType, nslTop, tvAdd, tvImport,
          tvLine, tvPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // ll_list is reported by its readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
