/*
 * Exposes the activity_complaint layout, whose root is a ConstraintLayout, with its text input and
 * the tvSum text view. inflate builds the tree and calls bind. bind looks up et_input and then
 * tv_sum, and it throws NullPointerException with the resource name of whichever is missing first.
 * The private constructor runs only when both views are found, so both public fields are always
 * non-null.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvSum;

  private ActivityComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvSum) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attachment happens below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input;
      // The lookup is cast to AppCompatEditText, so a layout declaring a plain EditText under
      // et_input makes this throw ClassCastException.
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      AppCompatTextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a ConstraintLayout still fails on this
      // cast.
      return new ActivityComplaintBinding((ConstraintLayout) rootView, etInput, tvSum);
    }
    // id holds whichever of the two ids was being looked up at the break, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
