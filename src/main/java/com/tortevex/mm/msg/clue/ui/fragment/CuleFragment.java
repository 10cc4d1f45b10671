/*
 * Builds the clue screen in initViews: a ViewPager2 holding two child fragments, a TabLayout
 * labelled from a title array kept in the same order, and an add button that opens a popup
 * anchored to itself. initData loads nothing.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.databinding.CuleFragmentBinding;
import com.tortevex.mm.me.ui.dialog.CuleTopPopDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服线索页：待认领线索和活跃用户两个 tab，右上角加号弹出快捷菜单
 */
public class CuleFragment extends BaseSupportFragment<CuleFragmentBinding> {

    @Override
    protected CuleFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return CuleFragmentBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        binding.imAdd.setOnClickListener(v -> CuleTopPopDialog.showPopWindow(getActivity(), binding.imAdd));

        // titles 与 fragments 的顺序一致
        final String[] titles = {"待认领线索", "活跃用户"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WaitingForCluesFragment());
        fragments.add(new ActiveUserListFragment());
        binding.vpCule.setAdapter(new CaseViewPageAdapter(this, fragments));
        // attach() must come after setAdapter, because the mediator reads the pager's adapter when
        // it attaches and fails without one; the two true flags re-sync tabs when the adapter
        // changes and scroll smoothly on tab taps.
        new TabLayoutMediator(binding.tabCule, binding.vpCule, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Position indexes titles directly, so a fragment added without a matching title
                // would throw ArrayIndexOutOfBoundsException.
                tab.setText(titles[position]);
            }
        }).attach();
    }

    @Override
    protected void initData() {

    }
}
