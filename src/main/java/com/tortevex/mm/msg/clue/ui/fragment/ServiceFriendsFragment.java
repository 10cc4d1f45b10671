/*
 * Hosts a four-page message area whose pages are switched only through a row of tab labels: all,
 * kf, doctor and zl. Tab taps and page selections both go through setTab, which stores the key,
 * restyles the labels when the selected index changes and moves the pager to that index. The pos
 * field keeps the last index, so repeated calls for the same tab do not restyle. A search entry
 * opens the chat search screen, and a count from the event bus is shown on the kf label.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevio.baseproject.KMMConstants;
import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tortevex.mm.R;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.databinding.FragmentFriendsBinding;
import com.tortevex.mm.msg.clue.ui.IMChatSearchActivity;
import com.tortevex.mm.msg.conversation.ServiceConversationListFragment;
import com.tortevex.mm.msg.user.ui.fragment.QueryRegwaterFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceFriendsFragment extends XBaseLazyFragment<FragmentFriendsBinding> {

    /**
     * Index of the highlighted tab and pager page, 0 to 3, matching the order in which initViews
     * adds the fragments; it starts at 0.
     */
    int pos;
    /**
     * Last tab key accepted by setTab while logged in.
     */
    String tab;

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentFriendsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendsBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        binding.layoutSearch.tvSearch.setOnClickListener(view -> IMChatSearchActivity.actionStart(getActivity()));
        //切换监听
        setTab("all");
        binding.tabChange.tvAll.setOnClickListener(view -> setTab("all"));
        binding.tabChange.tvKf.setOnClickListener(view -> setTab("kf"));
        binding.tabChange.tvDoctor.setOnClickListener(view -> setTab("doctor"));
        binding.tabChange.tvZl.setOnClickListener(view -> setTab("zl"));

        // Page order fixes the tab mapping: index 0 holds conversations with no type argument, 1
        // holds conversations with type 1, 2 holds a QueryRegwaterFragment with type 2 and 3 holds
        // one with type 1.
        List<Fragment> fragments = new ArrayList<>();

        ServiceConversationListFragment serviceConversationListFragment = new ServiceConversationListFragment();
        serviceConversationListFragment.setArguments(new Bundle());
        fragments.add(serviceConversationListFragment);

        ServiceConversationListFragment serviceConversationListFragment2 = new ServiceConversationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        serviceConversationListFragment2.setArguments(bundle);
        fragments.add(serviceConversationListFragment2);


        QueryRegwaterFragment queryRegwaterFragment = new QueryRegwaterFragment();
        QueryRegwaterFragment queryRegwaterFragment2  = new QueryRegwaterFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",1);
        queryRegwaterFragment2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type",2);
        queryRegwaterFragment.setArguments(bundle3);
        // queryRegwaterFragment carries type 2 and is added before queryRegwaterFragment2, so the
        // doctor tab (index 2) shows type 2 and the zl tab (index 3) shows type 1.
        fragments.add(queryRegwaterFragment);
        fragments.add(queryRegwaterFragment2);
        CaseViewPageAdapter caseViewPageAdapter = new CaseViewPageAdapter(this, fragments);
        binding.tabChange.vpMsg.setAdapter(caseViewPageAdapter);
        // With four pages, a limit of 4 keeps every page alive once it is built, so switching tabs
        // does not rebuild the lists.
        binding.tabChange.vpMsg.setOffscreenPageLimit(4);
        binding.tabChange.vpMsg.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the selected page back to its tab key. After setTab calls setCurrentItem,
                // this runs again with the same index, and the pos check in setTab skips the
                // restyling.
                if (position == 0) {
                    setTab("all");
                } else if (position == 1) {
                    setTab("kf");
                } else if (position == 2) {
                    setTab("doctor");
                } else if (position == 3) {
                    setTab("zl");
                }

            }
        });
        // Swiping is off, so in this class pages change only through setCurrentItem in setTab.
        binding.tabChange.vpMsg.setUserInputEnabled(false);

        // Updates arrive while this fragment's lifecycle is active. For example, 3 shows 优先(3),
        // while 0 or a negative value shows plain 优先.
        LiveDataBus.get().with(KMMConstants.TOP_FIRST_NUM, Integer.class)
                .observe(this,
                        integer -> binding.tabChange.tvKf.setText(integer > 0 ? "优先(" + integer + ")" : "优先"));

    }

    /**
     * 设置tab
     *
     * @param tab
     */
    private void setTab(String tab) {
        // When logged out, the call does nothing: no key is stored, no label is restyled and the
        // page does not change.
        if (!AppConfig.getInstance().isLogin()) return;
        //切换
        this.tab = tab;
        // Each branch lights one label, clears the other three and stores its index. An unknown
        // key, or a key whose index equals pos, leaves the styles and pos unchanged, and the pager
        // is still set to pos.
        if (tab.equals("all") && pos != 0) {
            setTabBg(binding.tabChange.tvAll, true);
            setTabBg(binding.tabChange.tvKf, false);
            setTabBg(binding.tabChange.tvDoctor, false);
            setTabBg(binding.tabChange.tvZl, false);
            pos = 0;

        } else if (tab.equals("kf") && pos != 1) {
            setTabBg(binding.tabChange.tvAll, false);
            setTabBg(binding.tabChange.tvKf, true);
            setTabBg(binding.tabChange.tvDoctor, false);
            setTabBg(binding.tabChange.tvZl, false);
            pos = 1;

        } else if (tab.equals("doctor") && pos != 2) {
            setTabBg(binding.tabChange.tvAll, false);
            setTabBg(binding.tabChange.tvKf, false);
            setTabBg(binding.tabChange.tvDoctor, true);
            setTabBg(binding.tabChange.tvZl, false);
            pos = 2;
        } else if (tab.equals("zl") && pos != 3) {
            setTabBg(binding.tabChange.tvAll, false);
            setTabBg(binding.tabChange.tvKf, false);
            setTabBg(binding.tabChange.tvDoctor, false);
            setTabBg(binding.tabChange.tvZl, true);
            pos = 3;
        }
        binding.tabChange.vpMsg.setCurrentItem(pos);
    }

    /**
     * Selected labels get white text on the rounded blue drawable; unselected ones get gray text
     * and resource 0, which removes the background.
     */
    private void setTabBg(TextView textView, boolean checked) {
        if (checked) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.bg_blue_round);
        } else {
            textView.setTextColor(Color.parseColor("#565656"));
            textView.setBackgroundResource(0);
        }
    }


    @Override
    protected void onLazyLoad() {

    }

}
