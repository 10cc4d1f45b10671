/*
 * Serves a fixed list of CouponListFragment pages and matching titles to a ViewPager, with page i
 * using fragment i and title i. The count comes from the fragment list, so titleArr needs at least
 * that many entries, and pages stay attached once created.
 */
package com.tortevex.mm.me.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortevex.mm.me.ui.fragment.CouponListFragment;

import java.util.List;

public class BasicCouponFragmentAdapter extends FragmentPagerAdapter {
    List<CouponListFragment> mFragmentList;
    String[] titleArr;

    public BasicCouponFragmentAdapter(FragmentManager fm, List<CouponListFragment> mFragmentList, String[] titleArr) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.titleArr = titleArr;
    }

    /**
     * Returns the narrower CouponListFragment type, so callers need no cast.
     */
    @Override
    public CouponListFragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleArr[position];
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    /**
     * Because super is not called, FragmentPagerAdapter never detaches off-screen coupon pages, so
     * their views and state stay in memory.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 这里做屏蔽操作，不销毁 Fragment
    }
}
