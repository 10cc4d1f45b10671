/*
 * Binds fragment_evaluate_list: a LinearLayout root with a FrameLayout, a LoadMoreRecyclerView and
 * two TextViews. inflate builds the tree and forwards its root to bind. bind resolves flNoAppoint,
 * rv_evaluate_list, tv_evaluate_num and tvNoAppoint in that order and builds the holder, or throws
 * an exception naming the first missing ID. The holder keeps references only and sets no text or
 * visibility.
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
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

/**
 * 我的评价，列表
 *
 *
 */
public final class FragmentEvaluateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flNoAppoint;

    @NonNull
    public final LoadMoreRecyclerView rvEvaluateList;

    /**
     * bind assigns the found view to a TextView, so the view with ID tv_evaluate_num must be a
     * TextView or a subclass; otherwise the assignment throws ClassCastException.
     */
    @NonNull
    public final TextView tvEvaluateNum;

    @NonNull
    public final TextView tvNoAppoint;

    private FragmentEvaluateListBinding(@NonNull LinearLayout rootView,
                                        @NonNull FrameLayout flNoAppoint, @NonNull LoadMoreRecyclerView rvEvaluateList,
                                        @NonNull TextView tvEvaluateNum, @NonNull TextView tvNoAppoint) {
        this.rootView = rootView;
        this.flNoAppoint = flNoAppoint;
        this.rvEvaluateList = rvEvaluateList;
        this.tvEvaluateNum = tvEvaluateNum;
        this.tvNoAppoint = tvNoAppoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // bind receives the inflated root rather than parent, since attach is false here. The root
        // is added to parent afterwards when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_evaluate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The IDs mix camelCase (flNoAppoint, tvNoAppoint) and snake_case (rv_evaluate_list,
        // tv_evaluate_num). Each must match the layout exactly, or its lookup returns null and the
        // break is taken.
        missingId:
        {
            id = R.id.flNoAppoint;
            FrameLayout flNoAppoint = rootView.findViewById(id);
            if (flNoAppoint == null) {
                break missingId;
            }

            id = R.id.rv_evaluate_list;
            LoadMoreRecyclerView rvEvaluateList = rootView.findViewById(id);
            if (rvEvaluateList == null) {
                break missingId;
            }

            id = R.id.tv_evaluate_num;
            TextView tvEvaluateNum = rootView.findViewById(id);
            if (tvEvaluateNum == null) {
                break missingId;
            }

            id = R.id.tvNoAppoint;
            TextView tvNoAppoint = rootView.findViewById(id);
            if (tvNoAppoint == null) {
                break missingId;
            }

            return new FragmentEvaluateListBinding((LinearLayout) rootView, flNoAppoint, rvEvaluateList,
                    tvEvaluateNum, tvNoAppoint);
        }
        // For example, if only tvNoAppoint is absent, the first three lookups pass, id is
        // R.id.tvNoAppoint at the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
