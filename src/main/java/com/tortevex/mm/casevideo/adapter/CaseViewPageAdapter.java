/*
 * FragmentStateAdapter over a list of fragments kept by reference: createFragment returns the
 * list's instance at each position rather than building a new one, and a null list gives no pages.
 * The activity constructor hosts pages in the activity, the fragment constructor in that
 * fragment's child manager.
 */
package com.tortevex.mm.casevideo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面适配器，按顺序展示传入的 fragment
 */
public class CaseViewPageAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;

    public CaseViewPageAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public CaseViewPageAdapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
