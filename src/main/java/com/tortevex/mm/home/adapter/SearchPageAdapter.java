/*
 * Pages a ViewPager through a supplied list of fragments, with the matching entry of titleArr as
 * each page title. The list and array are kept by reference. getCount follows only the list, so
 * titleArr needs at least as many entries as the list has fragments.
 */
package com.tortevex.mm.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SearchPageAdapter extends FragmentPagerAdapter {

    List<Fragment> mFragmentList;
    String[] titleArr;

    public SearchPageAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] titleArr) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.titleArr = titleArr;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * The body is empty, so FragmentPagerAdapter's own detaching of the fragment for this page
     * does not run.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titleArr[position];
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

}
