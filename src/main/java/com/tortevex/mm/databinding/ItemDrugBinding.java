/*
 * Binds item_drug, a LinearLayoutCompat row with two edit fields, a delete image and a units
 * label, to typed fields. inflate builds the row and passes it to bind; bind also accepts a row
 * inflated elsewhere. bind searches et_drug_name, et_drug_num and iv_delete, casts the root into
 * llAdd, and then searches tv_drug_units.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final EditText etDrugNum;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * The same LinearLayoutCompat as rootView; there is no separate child for it.
   */
  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final TextView tvDrugUnits;

  private ItemDrugBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etDrugName,
      @NonNull EditText etDrugNum, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayoutCompat llAdd, @NonNull TextView tvDrugUnits) {
    this.rootView = rootView;
    this.etDrugName = etDrugName;
    this.etDrugNum = etDrugNum;
    this.ivDelete = ivDelete;
    this.llAdd = llAdd;
    this.tvDrugUnits = tvDrugUnits;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the row itself; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      id = R.id.et_drug_name;
      EditText etDrugName = rootView.findViewById(id);
      if (etDrugName == null) {
        break missingId;
      }

      id = R.id.et_drug_num;
      EditText etDrugNum = rootView.findViewById(id);
      if (etDrugNum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The typed assignment throws ClassCastException if the view with this id is not an
      // AppCompatImageView.
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only after the first three lookups succeed. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llAdd = (LinearLayoutCompat) rootView;

      id = R.id.tv_drug_units;
      TextView tvDrugUnits = rootView.findViewById(id);
      if (tvDrugUnits == null) {
        break missingId;
      }

      return new ItemDrugBinding((LinearLayoutCompat) rootView, etDrugName, etDrugNum, ivDelete,
          llAdd, tvDrugUnits);
    }
    // If only tv_drug_units is missing, id is R.id.tv_drug_units here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
