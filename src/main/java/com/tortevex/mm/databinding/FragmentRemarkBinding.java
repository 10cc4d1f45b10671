/*
 * Binds the fragment_remark layout's LinearLayout root and its three child views to final fields.
 * inflate builds the tree and bind looks each child up by ID, throwing with the first missing ID
 * or building the binding.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

/**
 * The root field is a LinearLayout, so bind's cast requires the layout's top element to be one.
 */
public final class FragmentRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etRemarkContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind passes the button, edit field and text view in this order after checking each
   * for null.
   */
  private FragmentRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etRemarkContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemarkContent = etRemarkContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView does it on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remark_content;
      EditText etRemarkContent = rootView.findViewById(id);
      if (etRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast happens here, and a
      // non-LinearLayout root throws ClassCastException.
      return new FragmentRemarkBinding((LinearLayout) rootView, btnCommit, etRemarkContent,
          tvNumber);
    }
    // For an absent counter view, the message ends with com.tortevex.mm:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
