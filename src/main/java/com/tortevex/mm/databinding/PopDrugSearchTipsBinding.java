/*
 * Binds the pop_drug_search_tips layout, a LinearLayout root containing a RecyclerView, to a typed
 * field. inflate creates the tree and passes it to bind, which finds the RecyclerView by id and
 * throws with its resource name if it is absent.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class PopDrugSearchTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDrug;

  private PopDrugSearchTipsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDrug) {
    this.rootView = rootView;
    this.rvDrug = rvDrug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrugSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrugSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; when attachToParent is true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_drug_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrugSearchTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_drug;
      RecyclerView rvDrug = rootView.findViewById(id);
      if (rvDrug == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new PopDrugSearchTipsBinding((LinearLayout) rootView, rvDrug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
