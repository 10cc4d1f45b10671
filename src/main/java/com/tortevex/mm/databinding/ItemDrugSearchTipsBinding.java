/*
 * Binds item_drug_search_tips, a LinearLayoutCompat root with three text views, to typed fields.
 * The inflate overloads build the layout and hand it to bind. bind first takes the root as llAdd,
 * then looks up the drug name, number and units views in order, and throws on the first one that
 * is absent.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemDrugSearchTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Points to the same object as rootView and getRoot(), set by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvDrugUnits;

  private ItemDrugSearchTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAdd, @NonNull TextView tvDrugName, @NonNull TextView tvDrugNum,
      @NonNull TextView tvDrugUnits) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvDrugName = tvDrugName;
    this.tvDrugNum = tvDrugNum;
    this.tvDrugUnits = tvDrugUnits;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the new root comes back for bind; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_drug_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugSearchTipsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException instead of the
      // missing-id error below.
      LinearLayoutCompat llAdd = (LinearLayoutCompat) rootView;

      id = R.id.tv_drug_name;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_drug_num;
      TextView tvDrugNum = rootView.findViewById(id);
      if (tvDrugNum == null) {
        break missingId;
      }

      id = R.id.tv_drug_units;
      TextView tvDrugUnits = rootView.findViewById(id);
      if (tvDrugUnits == null) {
        break missingId;
      }

      return new ItemDrugSearchTipsBinding((LinearLayoutCompat) rootView, llAdd, tvDrugName,
          tvDrugNum, tvDrugUnits);
    }
    // id names the first lookup that returned null. For example, with tv_drug_num gone,
    // tv_drug_units is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
