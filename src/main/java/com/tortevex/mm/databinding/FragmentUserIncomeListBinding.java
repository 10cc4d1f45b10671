/*
 * Binds the views of the fragment_user_income_list layout to typed final fields, so callers reach
 * each view without looking it up again. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * view that already holds this layout. bind looks up all nine required child views by ID and
 * throws as soon as one is absent, so a returned instance has every field set. The root must be a
 * LinearLayout, and getRoot hands it back.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortevex.mm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserIncomeListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoShare;

  @NonNull
  public final LinearLayout flWithdrawal;

  @NonNull
  public final SmartRefreshLayout nsvShareFission;

  @NonNull
  public final RecyclerView rvShareFission;

  @NonNull
  public final TextView tvCanWithdrawal;

  @NonNull
  public final TextView tvNoShare;

  @NonNull
  public final TextView tvOverWithdrawal;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentUserIncomeListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoShare, @NonNull LinearLayout flWithdrawal,
      @NonNull SmartRefreshLayout nsvShareFission, @NonNull RecyclerView rvShareFission,
      @NonNull TextView tvCanWithdrawal, @NonNull TextView tvNoShare,
      @NonNull TextView tvOverWithdrawal, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.flNoShare = flNoShare;
    this.flWithdrawal = flWithdrawal;
    this.nsvShareFission = nsvShareFission;
    this.rvShareFission = rvShareFission;
    this.tvCanWithdrawal = tvCanWithdrawal;
    this.tvNoShare = tvNoShare;
    this.tvOverWithdrawal = tvOverWithdrawal;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root; with true it would return the parent,
    // and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.fragment_user_income_list, parent, false);
    // A true flag with a null parent fails on the addView call, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIncomeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so breaking out of this labeled block leaves id
    // naming the first view not found. For example, if both flWithdrawal and tvWithdrawal are
    // missing, flWithdrawal is reported because it is checked first.
    missingId: {
      id = R.id.flNoShare;
      FrameLayout flNoShare = rootView.findViewById(id);
      if (flNoShare == null) {
        break missingId;
      }

      id = R.id.flWithdrawal;
      LinearLayout flWithdrawal = rootView.findViewById(id);
      if (flWithdrawal == null) {
        break missingId;
      }

      id = R.id.nsv_share_fission;
      SmartRefreshLayout nsvShareFission = rootView.findViewById(id);
      if (nsvShareFission == null) {
        break missingId;
      }

      id = R.id.rv_share_fission;
      RecyclerView rvShareFission = rootView.findViewById(id);
      if (rvShareFission == null) {
        break missingId;
      }

      id = R.id.tv_can_withdrawal;
      TextView tvCanWithdrawal = rootView.findViewById(id);
      if (tvCanWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvNoShare;
      TextView tvNoShare = rootView.findViewById(id);
      if (tvNoShare == null) {
        break missingId;
      }

      id = R.id.tv_over_withdrawal;
      TextView tvOverWithdrawal = rootView.findViewById(id);
      if (tvOverWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-ID error.
      return new FragmentUserIncomeListBinding((LinearLayout) rootView, flNoShare, flWithdrawal,
          nsvShareFission, rvShareFission, tvCanWithdrawal, tvNoShare, tvOverWithdrawal,
          tvTotalIncome, tvWithdrawal);
    }
    // Yields a message like "Missing required view with ID: com.tortevex.mm:id/flNoShare", in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, because the success path returns inside the block; the
    // failure surfaces as an unchecked NullPointerException at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
