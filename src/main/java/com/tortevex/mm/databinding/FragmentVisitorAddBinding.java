/*
 * Binds the fragment_visitor_add layout, rooted in a NestedScrollView, to nine typed view fields:
 * three EditText inputs, a RadioGroup with two RadioButtons, a Switch, a LinearLayout and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind, which resolves
 * every child by ID and refuses to build the binding if any is absent. Fields are assigned once in
 * the private constructor and do not change afterwards.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentVisitorAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAppointInfoMemberinfo;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * Declared as Switch, so the view with ID tvIsDefault must be a Switch or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch tvIsDefault;

  /**
   * Declared EditText here although FragmentUserPrescriptionAddBinding binds the tv_member_name ID
   * as a TextView; each binding's field type follows its own layout.
   */
  @NonNull
  public final EditText tvMemberName;

  @NonNull
  public final TextView tvSave;

  private FragmentVisitorAddBinding(@NonNull NestedScrollView rootView, @NonNull EditText etCardno,
      @NonNull EditText etPhone, @NonNull LinearLayout llAppointInfoMemberinfo,
      @NonNull RadioGroup radioGroupSex, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull Switch tvIsDefault, @NonNull EditText tvMemberName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCardno = etCardno;
    this.etPhone = etPhone;
    this.llAppointInfoMemberinfo = llAppointInfoMemberinfo;
    this.radioGroupSex = radioGroupSex;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tvIsDefault = tvIsDefault;
    this.tvMemberName = tvMemberName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; a requested attach
    // is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_cardno;
      EditText etCardno = rootView.findViewById(id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llAppointInfoMemberinfo;
      LinearLayout llAppointInfoMemberinfo = rootView.findViewById(id);
      if (llAppointInfoMemberinfo == null) {
        break missingId;
      }

      // The radio group and both buttons are each found by searching from the root, so bind does
      // not check that the buttons sit inside the group.
      id = R.id.radioGroupSex;
      RadioGroup radioGroupSex = rootView.findViewById(id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.tvIsDefault;
      Switch tvIsDefault = rootView.findViewById(id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      EditText tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentVisitorAddBinding((NestedScrollView) rootView, etCardno, etPhone,
          llAppointInfoMemberinfo, radioGroupSex, rbFemale, rbMale, tvIsDefault, tvMemberName,
          tvSave);
    }
    // Reports the first missing ID in lookup order, e.g. com.tortevex.mm:id/et_cardno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
