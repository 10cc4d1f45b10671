/*
 * Builds the message screen from two parts. The first is four shortcut buttons that open other
 * screens once the login check passes. The second is a four-page ViewPager2 of conversation lists
 * with a matching row of four text tabs. Tab taps and page swipes both go through setTab, which
 * highlights one tab, records its index in pos and moves the pager to that index. setTab does
 * nothing at all while the user is not logged in.
 */
package com.tortevex.mm.msg.user.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.databinding.FragmentMsgBinding;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.msg.clue.ui.fragment.UserConversationListFragment;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgUserFragment extends XBaseLazyFragment<FragmentMsgBinding> {
	MsgRepository msgRepository;
	String tab;
	int pos = 0;

	@Override
	protected FragmentMsgBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		return FragmentMsgBinding.inflate(inflater, container, true);
	}

	@Override
	protected void initViews() {
		// The repository is created only if it is missing, so running initViews again keeps the
		// existing one.
		if (msgRepository == null) {
			msgRepository = new MsgRepository(getActivity());
		}
		binding.allFucose.setOnClickListener(v -> {
			// Each shortcut opens its screen only when LoginUtils.checkLogin returns true, and
			// otherwise does nothing here.
			if (LoginUtils.checkLogin(getActivity(), 0)) {
				MsgCommonActivity.startActivity(getActivity(), 13, "我的关注", null);
			}
		});
		binding.allCollection.setOnClickListener(v -> {
			if (LoginUtils.checkLogin(getActivity(), 0)) {
				MsgCommonActivity.startActivity(getActivity(), 16, "我的收藏", null);
			}
		});
		binding.allYy.setOnClickListener(v -> {
			if (LoginUtils.checkLogin(getActivity(), 0)) {
				MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 1);
			}
		});
		binding.allPj.setOnClickListener(v -> {
			if (LoginUtils.checkLogin(getActivity(), 0)) {
				MeCommonActivity.startActivityMineCommonActivity(getActivity(), 11, "我的评价");
			}
		});

		binding.tabChange.tvKf.setText("客服");
		binding.tabChange.tvDoctor.setText("医生");
		binding.tabChange.tvZl.setText("医助");


		// pos starts at 0, so this call matches no branch of setTab and changes no tab background.
		// It only sets the pager item to 0.
		setTab("all");

		binding.tabChange.tvAll.setOnClickListener(v -> {
			setTab("all");
		});
		binding.tabChange.tvKf.setOnClickListener(v -> {
			setTab("kf");
		});
		binding.tabChange.tvDoctor.setOnClickListener(v -> {
			setTab("doctor");
		});
		binding.tabChange.tvZl.setOnClickListener(v -> {
			setTab("zl");
		});

		// The page order here (types 2, 3, 4, 5) must match the pos values used in setTab and
		// onPageSelected: all 0, kf 1, doctor 2, zl 3.
		List<Fragment> fragmentList = new ArrayList<>();
		fragmentList.add(generateFragmentByType(2));
		fragmentList.add(generateFragmentByType(3));
		fragmentList.add(generateFragmentByType(4));
		fragmentList.add(generateFragmentByType(5));
		CaseViewPageAdapter caseViewPageAdapter = new CaseViewPageAdapter(this, fragmentList);
		binding.tabChange.vpMsg.setAdapter(caseViewPageAdapter);
		// A limit of 4 keeps all four conversation pages alive while the user switches between
		// them.
		binding.tabChange.vpMsg.setOffscreenPageLimit(4);
		binding.tabChange.vpMsg.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				// Maps the swiped-to page back to its tab key, so the highlight follows swipes.
				// setTab then sets pos to this same position.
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
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onLazyLoad() {
	}


	/**
	 * Each page is a UserConversationListFragment, and its list type is passed in the arguments
	 * under "type".
	 */
	public static UserConversationListFragment generateFragmentByType(int type) {
		UserConversationListFragment conversationListFragment = new UserConversationListFragment();
		Bundle arguments = new Bundle();
		arguments.putInt("type", type);
		conversationListFragment.setArguments(arguments);
		return conversationListFragment;
	}


	/**
	 * Each branch runs only when the chosen tab differs from pos. It highlights that tab, clears
	 * the other three and updates pos. For example, with pos at 0, tapping "doctor" highlights the
	 * doctor tab, sets pos to 2 and moves the pager to page 2. An unknown key, or the tab already
	 * selected, leaves pos as it is and sets the pager to pos again.
	 */
	private void setTab(String tab) {
		if (!AppConfig.getInstance().isLogin()) return;
		this.tab = tab;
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
	 * A selected tab gets white text on the blue round background. An unselected tab gets grey
	 * text, and resource 0 removes its background.
	 */
	private void setTabBg(TextView textView, boolean isSelect) {
		if (isSelect) {
			textView.setTextColor(Color.WHITE);
			textView.setBackgroundResource(R.drawable.bg_blue_round);
		} else {
			textView.setTextColor(Color.parseColor("#565656"));
			textView.setBackgroundResource(0);
		}
	}
}
