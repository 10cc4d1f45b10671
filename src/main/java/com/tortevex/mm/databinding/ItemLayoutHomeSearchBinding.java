/*
 * Binds the eight child views of the item_layout_home_search layout, whose root is a LinearLayout,
 * into typed public fields so callers need not call findViewById themselves. Both inflate
 * overloads inflate the layout and then call bind, and bind can also be called on a view that is
 * already inflated. bind finds each child once and fails fast with the resource name of the first
 * child it cannot find, so every field of a returned binding points to a view inside getRoot().
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ItemLayoutHomeSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allCity;

  @NonNull
  public final LinearLayout allKept;

  @NonNull
  public final LinearLayout allSelect;

  @NonNull
  public final LinearLayout allTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  private ItemLayoutHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allCity,
      @NonNull LinearLayout allKept, @NonNull LinearLayout allSelect,
      @NonNull LinearLayout allTime, @NonNull TextView tvCity, @NonNull TextView tvDept,
      @NonNull TextView tvSelect, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.allCity = allCity;
    this.allKept = allKept;
    this.allSelect = allSelect;
    this.allTime = allTime;
    this.tvCity = tvCity;
    this.tvDept = tvDept;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is done by
    // hand below. Calling this with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest
    // one, for example all_city before tv_time.
    missingId: {
      id = R.id.all_city;
      LinearLayout allCity = rootView.findViewById(id);
      if (allCity == null) {
        break missingId;
      }

      id = R.id.all_kept;
      LinearLayout allKept = rootView.findViewById(id);
      if (allKept == null) {
        break missingId;
      }

      id = R.id.all_select;
      LinearLayout allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.all_time;
      LinearLayout allTime = rootView.findViewById(id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast runs only after all eight children are found, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemLayoutHomeSearchBinding((LinearLayout) rootView, allCity, allKept, allSelect,
          allTime, tvCity, tvDept, tvSelect, tvTime);
    }
    // This line is reached only through a break, so id still holds the failing lookup.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
