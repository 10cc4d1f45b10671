/*
 * Binds fragment_coupon: a LinearLayout root with a TabLayout and a ViewPager. inflate creates the
 * tree and passes its root to bind. bind resolves the tab strip, then the pager, and builds the
 * holder, or throws an exception naming the first missing ID. The holder wires no adapter or
 * tab-to-pager link itself; it only stores the references.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

/**
 * 优惠券页面
 *
 *
 */
public final class FragmentCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutCoupon;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so code using this field must use
     * the adapter types of that class.
     */
    @NonNull
    public final ViewPager viewPagerCoupon;

    private FragmentCouponBinding(@NonNull LinearLayout rootView,
                                  @NonNull TabLayout tabLayoutCoupon, @NonNull ViewPager viewPagerCoupon) {
        this.rootView = rootView;
        this.tabLayoutCoupon = tabLayoutCoupon;
        this.viewPagerCoupon = viewPagerCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.tab_layout_coupon;
            TabLayout tabLayoutCoupon = rootView.findViewById(id);
            if (tabLayoutCoupon == null) {
                break missingId;
            }

            id = R.id.view_pager_coupon;
            ViewPager viewPagerCoupon = rootView.findViewById(id);
            if (viewPagerCoupon == null) {
                break missingId;
            }

            return new FragmentCouponBinding((LinearLayout) rootView, tabLayoutCoupon, viewPagerCoupon);
        }
        // id holds the first ID whose lookup returned null, for example R.id.view_pager_coupon
        // when only the pager is absent. getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
