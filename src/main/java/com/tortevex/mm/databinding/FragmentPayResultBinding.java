/*
 * Binds the fragment_pay_result layout: three buttons, two linear containers and a text view under
 * a LinearLayout root. Calls flow from inflate, which creates the tree, to bind, which finds the
 * six children in order, and then to the private constructor that stores them. The first child not
 * found aborts with a NullPointerException carrying its resource name.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;

public final class FragmentPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCase;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnBackOrder;

  @NonNull
  public final LinearLayout llPayNormalSuccessBtn;

  @NonNull
  public final LinearLayout llPayVideoSuccess;

  @NonNull
  public final TextView tvPayVideoSuccess;

  /**
   * The three Button parameters share a type, as do the two LinearLayout ones, so the argument
   * order in bind must stay aligned with this list; a swap compiles and binds fields to the wrong
   * widgets.
   */
  private FragmentPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCase,
      @NonNull Button btnBackHome, @NonNull Button btnBackOrder,
      @NonNull LinearLayout llPayNormalSuccessBtn, @NonNull LinearLayout llPayVideoSuccess,
      @NonNull TextView tvPayVideoSuccess) {
    this.rootView = rootView;
    this.btnAddCase = btnAddCase;
    this.btnBackHome = btnBackHome;
    this.btnBackOrder = btnBackOrder;
    this.llPayNormalSuccessBtn = llPayNormalSuccessBtn;
    this.llPayVideoSuccess = llPayVideoSuccess;
    this.tvPayVideoSuccess = tvPayVideoSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_result, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the view becomes the parent's last child, after
      // the inflater has already applied the parent's layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the absent view;
    // moving an assignment below its findViewById would report the previous id.
    missingId: {
      id = R.id.btn_add_case;
      Button btnAddCase = rootView.findViewById(id);
      if (btnAddCase == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      Button btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_back_order;
      Button btnBackOrder = rootView.findViewById(id);
      if (btnBackOrder == null) {
        break missingId;
      }

      id = R.id.ll_pay_normal_success_btn;
      LinearLayout llPayNormalSuccessBtn = rootView.findViewById(id);
      if (llPayNormalSuccessBtn == null) {
        break missingId;
      }

      id = R.id.ll_pay_video_success;
      LinearLayout llPayVideoSuccess = rootView.findViewById(id);
      if (llPayVideoSuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_video_success;
      TextView tvPayVideoSuccess = rootView.findViewById(id);
      if (tvPayVideoSuccess == null) {
        break missingId;
      }

      return new FragmentPayResultBinding((LinearLayout) rootView, btnAddCase, btnBackHome,
          btnBackOrder, llPayNormalSuccessBtn, llPayVideoSuccess, tvPayVideoSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_back_order is missing, the message ends with its package:id/btn_back_order
    // name, and the later three views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
