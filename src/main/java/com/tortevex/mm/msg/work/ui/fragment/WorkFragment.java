/*
 * Shows a three-page pager under a tab bar and puts a count badge on the second tab in response to
 * broadcasts. initViews builds the page fragments, hands them to the pager adapter, links tab
 * titles to pages through TabLayoutMediator, then registers the badge receiver on the host
 * activity. onDestroy unregisters that receiver, so the two calls must stay paired.
 */
package com.tortevex.mm.msg.work.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.databinding.FragmentWorkBinding;
import com.tortevex.mm.msg.user.ui.fragment.MsgUserFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment  extends BaseSupportFragment<FragmentWorkBinding> {
    /**
     * Action string shared by the intent filter and the receiver check; senders put the count in
     * the int extra "num".
     */
    public static final String BADGE_ACTION = "BADGE_ACTION";
    @Override
    protected FragmentWorkBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {
        // Titles are matched to fragments by index through titles[position], so adding or
        // reordering a page needs the same change here.
        String[] titles = new String[]{"待接诊", "已就诊患者", "医生群"};
//        获取到fragment
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ToBeSeenFragment());
        fragments.add(new AllPatientsFragment());
        fragments.add(MsgUserFragment.generateFragmentByType(9));
        CaseViewPageAdapter adapter = new CaseViewPageAdapter(this, fragments);
        binding.vpWork.setAdapter(adapter);

        //        关联tablayout和view pager
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabWork, binding.vpWork
                , true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                //               设置当前tab下标文字
                tab.setText(titles[position]);
            }
        });
//        关联tablayout和view pager的操作
        tabLayoutMediator.attach();

        //接收广播，刷新标记数字
        IntentFilter intentFilter = new IntentFilter(BADGE_ACTION);
        // The receiver is registered on the activity rather than the fragment, so only the
        // unregister in onDestroy ends its lifetime.
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void initData() {

    }

    BadgeDrawable orCreateBadge;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(BADGE_ACTION)) {
                    int num = intent.getIntExtra("num", 0);
                    // A missing extra defaults to 0 and hides the badge; with at most 3
                    // characters, a count such as 1200 is shown as "99+".
                    if (num > 0) {
                        orCreateBadge = binding.tabWork.getTabAt(1).getOrCreateBadge();// 得到BadgeDrawable
                        orCreateBadge.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red)); // 设置消息提醒的背景色
                        orCreateBadge.setVisible(true);// 设置是否消息提醒可以看见
                        orCreateBadge.setMaxCharacterCount(3); // 设置消息提醒右上角数字的最大长度
                        orCreateBadge.setNumber(num); // 设置消息提醒显示的具体消息数字。
                    } else {
                        // Hiding keeps the badge object on the tab, so a later positive count
                        // reuses it through getOrCreateBadge.
                        orCreateBadge = binding.tabWork.getTabAt(1).getOrCreateBadge();
                        orCreateBadge.setVisible(false);// 隐藏数字
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the activity from delivering broadcasts to a
        // destroyed fragment.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

}
