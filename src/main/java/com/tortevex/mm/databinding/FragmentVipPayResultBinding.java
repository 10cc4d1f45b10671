/*
 * Binds the fragment_vip_pay_result layout: a LinearLayout root holding a Button and a nested
 * LinearLayout, both required. inflate loads the layout and hands it to bind, which finds both
 * children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentVipPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCase;

  @NonNull
  public final LinearLayout llPayVideoSuccess;

  private FragmentVipPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCase,
      @NonNull LinearLayout llPayVideoSuccess) {
    this.rootView = rootView;
    this.btnAddCase = btnAddCase;
    this.llPayVideoSuccess = llPayVideoSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching, when asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_add_case first and then ll_pay_video_success, so if both are missing only
    // btn_add_case is reported.
    missingId: {
      id = R.id.btn_add_case;
      Button btnAddCase = rootView.findViewById(id);
      if (btnAddCase == null) {
        break missingId;
      }

      id = R.id.ll_pay_video_success;
      LinearLayout llPayVideoSuccess = rootView.findViewById(id);
      if (llPayVideoSuccess == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentVipPayResultBinding((LinearLayout) rootView, btnAddCase,
          llPayVideoSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
