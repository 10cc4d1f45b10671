/*
 * Binds fragment_coupon_list: a LinearLayout root containing a FrameLayout, a NestedScrollView, a
 * LoadMoreRecyclerView and a TextView. inflate builds the tree and hands its root to bind. bind
 * resolves the four children in the order flNoCoupon, nsvCoupon, rvCoupon, tvNoCoupon and either
 * returns the holder or throws an exception naming the first absent ID. The holder keeps the
 * references and changes no visibility itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;

/**
 * 优惠卷列表的 页面
 *
 *
 */
public final class FragmentCouponListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flNoCoupon;

    @NonNull
    public final NestedScrollView nsvCoupon;

    /**
     * This view is looked up from the whole root, so it is found whether or not it sits inside
     * nsvCoupon, because findViewById searches every descendant.
     */
    @NonNull
    public final LoadMoreRecyclerView rvCoupon;

    @NonNull
    public final TextView tvNoCoupon;

    private FragmentCouponListBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout flNoCoupon, @NonNull NestedScrollView nsvCoupon,
                                      @NonNull LoadMoreRecyclerView rvCoupon, @NonNull TextView tvNoCoupon) {
        this.rootView = rootView;
        this.flNoCoupon = flNoCoupon;
        this.nsvCoupon = nsvCoupon;
        this.rvCoupon = rvCoupon;
        this.tvNoCoupon = tvNoCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attach set to false returns the inflated root for bind. When
        // attachToParent is true the view is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id and then searches. For example, if rvCoupon is missing but flNoCoupon
        // and nsvCoupon exist, the break leaves id at R.id.rvCoupon and the message names it.
        missingId:
        {
            id = R.id.flNoCoupon;
            FrameLayout flNoCoupon = rootView.findViewById(id);
            if (flNoCoupon == null) {
                break missingId;
            }

            id = R.id.nsvCoupon;
            NestedScrollView nsvCoupon = rootView.findViewById(id);
            if (nsvCoupon == null) {
                break missingId;
            }

            id = R.id.rvCoupon;
            LoadMoreRecyclerView rvCoupon = rootView.findViewById(id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.tvNoCoupon;
            TextView tvNoCoupon = rootView.findViewById(id);
            if (tvNoCoupon == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout, otherwise it throws
            // ClassCastException.
            return new FragmentCouponListBinding((LinearLayout) rootView, flNoCoupon, nsvCoupon, rvCoupon,
                    tvNoCoupon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
