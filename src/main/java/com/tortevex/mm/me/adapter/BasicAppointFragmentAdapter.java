/*
 * Serves a fixed list of fragments and matching titles to a ViewPager, with page i using
 * mFragmentList entry i and titleArr entry i. The page count comes from the fragment list, so
 * titleArr needs at least as many entries, and pages stay attached once created.
 */
package com.tortevex.mm.me.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BasicAppointFragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> mFragmentList;
    String[] titleArr;

    public BasicAppointFragmentAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] titleArr) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.titleArr = titleArr;
    }

    @Override
    public Fragment getItem(int position) {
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
     * Because super is not called, FragmentPagerAdapter never detaches pages that scroll away, so
     * their views and state stay in memory.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 这里做屏蔽操作，不销毁 Fragment
    }
}
