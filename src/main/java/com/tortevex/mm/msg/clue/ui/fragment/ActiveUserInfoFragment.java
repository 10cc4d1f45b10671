/*
 * Builds a five-tab pager for one user from the uid and uuid in the fragment arguments. Each child
 * list fragment is created and given uid, and the action list also gets uuid, before they are
 * handed to CaseViewPageAdapter. TabLayoutMediator then labels each tab from titles by position,
 * so the titles array and the fragment list must keep the same order.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.databinding.FragmentActiveUserInfoBinding;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;

import java.util.ArrayList;
import java.util.List;

public class ActiveUserInfoFragment extends XBaseLazyFragment<FragmentActiveUserInfoBinding> {





    @Override
    protected FragmentActiveUserInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentActiveUserInfoBinding.inflate(inflater,container,true);
    }

    MsgRepository msgRepository;

    @Override
    protected void initViews() {
        // Arguments are read here with the keys uid and uuid, the same keys ActiveUserListFragment
        // puts in its bundle when an item is tapped.
        String uid=getArguments().getString("uid");
        String uuid=getArguments().getString("uuid");
        msgRepository = new MsgRepository(getActivity());


        // Index i titles the fragment added i-th below, so adding or reordering a tab means
        // changing both.
        String[] titles = {"喜好医生","视频推荐","行为记录","喜好科室","预约记录"};

        List<Fragment> mFragmentList = new ArrayList<>();       //这里放各个子界面
        ActiveDoctorListFragment doctorListFragment=new ActiveDoctorListFragment();
        // uid is set before the pager attaches the fragment, because each child reads it when its
        // view is initialised.
        doctorListFragment.setUid(uid);
        mFragmentList.add(doctorListFragment);

        ActiveVideoListFragment videoListFragment=new ActiveVideoListFragment();
        videoListFragment.setUid(uid);
        mFragmentList.add(videoListFragment);

        ActiveActionListFragment actionListFragment=new ActiveActionListFragment();
        actionListFragment.setUid(uid);
        // Only this child receives uuid. The other tabs work from uid alone.
        actionListFragment.setUuid(uuid);
        mFragmentList.add(actionListFragment);

        ActiveDeptListFragment deptListFragment=new ActiveDeptListFragment();
        deptListFragment.setUid(uid);
        mFragmentList.add(deptListFragment);

        ActiveRegwaterListFragment regListFragment=new ActiveRegwaterListFragment();
        regListFragment.setUid(uid);
        mFragmentList.add(regListFragment);

        CaseViewPageAdapter pageAdapter = new CaseViewPageAdapter(this, mFragmentList);
        binding.vpCule.setAdapter(pageAdapter);

        //这里用TabLayoutMediator建立绑定TabLayout和ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabCule,
                binding.vpCule, true, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(titles[position]);
                    }
                });
        mediator.attach();
        // Swiping between pages is turned off, so only tab taps change the page.
        binding.vpCule.setUserInputEnabled(false);
    }

     @Override
     public void onResume() {
         super.onResume();
     }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }

}
