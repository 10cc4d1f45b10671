/*
 * Holds typed references into the fragment_case_parent layout: a RelativeLayout root with two
 * ImageViews, a TextView, a TabLayout and a ViewPager2. inflate produces the view tree and passes
 * its root to bind. bind checks five IDs in order and fails on the first one absent. The holder
 * only stores references and wires no listeners or adapters between the views.
 */
package com.tortevex.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortevex.mm.R;

/**
 * 病例父页面
 *
 *
 */
public final class FragmentCaseParentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBgCase;

    /**
     * bind assigns the found view to a TextView, so the view with this ID must be a TextView or a
     * subclass; otherwise the assignment throws ClassCastException.
     */
    @NonNull
    public final TextView ivRedbao;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TabLayout tabCase;

    @NonNull
    public final ViewPager2 vpCase;

    private FragmentCaseParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgCase,
                                      @NonNull TextView ivRedbao, @NonNull ImageView ivSearch, @NonNull TabLayout tabCase,
                                      @NonNull ViewPager2 vpCase) {
        this.rootView = rootView;
        this.ivBgCase = ivBgCase;
        this.ivRedbao = ivRedbao;
        this.ivSearch = ivSearch;
        this.tabCase = tabCase;
        this.vpCase = vpCase;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaseParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaseParentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_case_parent, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent. The view is added after inflation so
            // that bind receives the inflated root rather than parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaseParentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The five lookups run in field order, so a missing iv_bg_case is the one reported even if
        // later IDs are missing too. Only the first absent view appears in the message.
        missingId:
        {
            id = R.id.iv_bg_case;
            ImageView ivBgCase = rootView.findViewById(id);
            if (ivBgCase == null) {
                break missingId;
            }

            id = R.id.iv_redbao;
            TextView ivRedbao = rootView.findViewById(id);
            if (ivRedbao == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tab_case;
            TabLayout tabCase = rootView.findViewById(id);
            if (tabCase == null) {
                break missingId;
            }

            id = R.id.vp_case;
            ViewPager2 vpCase = rootView.findViewById(id);
            if (vpCase == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout requires the layout's top element to be one.
            return new FragmentCaseParentBinding((RelativeLayout) rootView, ivBgCase, ivRedbao, ivSearch,
                    tabCase, vpCase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
