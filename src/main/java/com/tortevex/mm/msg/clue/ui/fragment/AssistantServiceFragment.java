/*
 * Hosts two pages in a ViewPager2 with a tab strip: a conversation list from
 * AssisConversationListFragment.newIntance(2, "") and a user list from
 * MsgUserFragment.generateFragmentByType(9). Each tab's label is taken from titles by position, so
 * titles and fragments have to stay the same length and in the same order.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.databinding.FragmentWorkBinding;
import com.tortevex.mm.msg.conversation.AssisConversationListFragment;
import com.tortevex.mm.msg.user.ui.fragment.MsgUserFragment;

import java.util.ArrayList;
import java.util.List;

public class AssistantServiceFragment extends BaseSupportFragment<FragmentWorkBinding> {
    @Override
    protected FragmentWorkBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkBinding.inflate(inflater,container,true);
    }
    public AssistantServiceFragment() {

    }

    @Override
    protected void initViews() {

        final String[] titles = {"就诊患者","医生群"};

        List<Fragment> fragments = new ArrayList<>();


        fragments.add(AssisConversationListFragment.newIntance(2,""));
        fragments.add(MsgUserFragment.generateFragmentByType(9));


        CaseViewPageAdapter adapter = new CaseViewPageAdapter(this, fragments);
        binding.vpWork.setAdapter(adapter);

        // The two true flags make the mediator follow later adapter changes and smooth-scroll when
        // a tab is picked; no tabs are created until attach() is called.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabWork, binding.vpWork, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        tabLayoutMediator.attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

}
