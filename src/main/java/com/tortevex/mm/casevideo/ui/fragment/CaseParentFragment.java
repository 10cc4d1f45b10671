/*
 * Video tab with recommended and followed pages in a ViewPager2 tied to a TabLayout, plus search
 * and coupon buttons. setupPages builds fresh pages and a new adapter each time, detaching the
 * previous mediator first. initViews calls it once, and onResume calls it again when the static
 * isRefresh flag has been set elsewhere, keeping the selected page.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.activity.dialog.DialogRedPacket;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.databinding.FragmentCaseParentBinding;
import com.tortevex.mm.home.ui.activity.SearchActivity;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例视频 tab 页：推荐（type 4）和关注（type 5）两个 CaseVideoFragment 页，顶部搜索和优惠券入口
 */
public class CaseParentFragment extends BaseSupportFragment<FragmentCaseParentBinding> {

    /**
     * 关注页未登录时点"立即登录"置位，回到本页时重建各页并清除
     */
    public static boolean isRefresh = false;

    /**
     * titles 与 setupPages 中页面的顺序一致
     */
    private final String[] titles = {"推荐", "关注"};
    /**
     * Kept so the old mediator can be detached before a new one is attached to the same tab bar
     * and pager.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    protected FragmentCaseParentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCaseParentBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // Cleared on first build, since the pages created below already reflect the current state.
        isRefresh = false;
        binding.ivSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        binding.ivRedbao.setOnClickListener(v -> {
            // 有新人券时弹红包，否则登录后进"我的优惠"
            UserInfoBean user = AppConfig.getInstance().userInfo;
            if (AppConfig.getInstance().isLogin() && user.newCoupon != null && user.newCoupon == 1
                    && user.newCouponFee != null) {
                new DialogRedPacket(getActivity(), user.newCouponFee).show();
            } else if (LoginUtils.checkLogin(getActivity(), 0)) {
                MeCommonActivity.startActivityMineCommonActivity(getActivity(), MeCommonActivity.COUPON, "我的优惠", 1);
            }
        });
        setupPages();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            isRefresh = false;
            // The index is read before setupPages replaces the adapter, then restored without
            // animation; for example staying on the followed page (1) keeps page 1 after the
            // rebuild.
            int current = binding.vpCase.getCurrentItem();
            setupPages();
            binding.vpCase.setCurrentItem(current, false);
        }
    }

    /**
     * 每次新建页面与适配器；旧适配器的页面随之移除
     */
    private void setupPages() {
        List<Fragment> fragments = new ArrayList<>();
        // The two pages differ only in the first argument, 4 for recommended and 5 for followed,
        // in the same order as titles.
        fragments.add(CaseVideoFragment.newInstance(4, 0, 1, 0, "", "", null));
        fragments.add(CaseVideoFragment.newInstance(5, 0, 1, 0, "", "", null));
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        binding.vpCase.setAdapter(new CaseViewPageAdapter(this, fragments));
        // The two true flags are autoRefresh and smoothScroll: tabs are rebuilt when the adapter's
        // data changes, and tab clicks scroll the pager smoothly.
        tabLayoutMediator = new TabLayoutMediator(binding.tabCase, binding.vpCase, true, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // position indexes titles, so titles needs an entry for every page.
                        tab.setText(titles[position]);
                    }
                });
        tabLayoutMediator.attach();
    }
}
