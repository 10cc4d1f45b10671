/*
 * Builds seven day tabs, each holding a ToBeSeenListFragment for one day. The first day is the
 * doctor's latest work date from the server, or today when none is usable. onActivityCreated
 * requests that date, keeps it in latestWaterArrangeDate and calls initPage. initPage then builds
 * the dates, the pager adapter and the tab labels. Swiping is off, so pages change only through
 * the tabs. The selected tab shows white text on the blue background, and the others show gray
 * text on the gray background.
 */
package com.tortevex.mm.msg.work.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentWorkWaitBinding;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ToBeSeenFragment extends BaseSupportFragment<FragmentWorkWaitBinding> {

    /**
     * Set only when the query returns code 10000. A null, empty or unparsable value makes initPage
     * start from today.
     */
    String latestWaterArrangeDate;//最新上班日期

    @Override
    protected FragmentWorkWaitBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkWaitBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // With swiping off, the pager changes page only when a tab is selected.
        binding.vpWorkTab.setUserInputEnabled(false);
        binding.vpWorkTab.setOffscreenPageLimit(1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tabs are built from the request callbacks, after the date request has completed.
        new WorkRepository(getActivity()).queryDoctorLatestWaterArrangeDate().subscribe(new KKMSubscriber<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> o) {
                // Any code other than 10000 keeps the previous value, so the start date stays
                // today unless one was stored.
                if (o.code == 10000) {
                    latestWaterArrangeDate = o.result;
                }
                initPage();
            }

            @Override
            protected void onFinish() {
                initPage();
            }
        });
    }

    private void initPage() {
        List<RegisterDate> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(latestWaterArrangeDate)) {
            //解析上班日期
            try {
                // If parsing throws a ParseException, the calendar keeps the current moment and
                // only an error is logged.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                calendar.setTime(inputFormat.parse(latestWaterArrangeDate));
            } catch (ParseException e) {
                LogUtils.e("时间格式化错误");
            }
        }
        // 起始日期（最新上班日期，没有则为当天）
        Date date = calendar.getTime();
        SimpleDateFormat dateYMDFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dateMDFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        // Each day is kept twice: the yyyy-MM-dd form goes to the list fragment, and the MM-dd
        // form is shown on the tab.
        String dateStr = dateYMDFormat.format(date);
        String dateShowStr = dateMDFormat.format(date);
        LogUtils.iTag("当天的日期：" + dateStr);
        dateList.add(new RegisterDate(dateStr, dateShowStr));
        // 依次获取之后六天的日期
        for (int i = 1; i < 7; i++) {
            calendar.add(Calendar.DATE, 1);
            Date sevenDaysLater = calendar.getTime();
            dateStr = dateYMDFormat.format(sevenDaysLater);
            dateShowStr = dateMDFormat.format(sevenDaysLater);
            LogUtils.iTag("第 " + i + " 天后的日期：" + dateStr);
            dateList.add(new RegisterDate(dateStr, dateShowStr));
        }

        List<Fragment> fragList = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            // Each page gets a ToBeSeenListFragment made with 1 and that day's yyyy-MM-dd string.
            // Pages follow dateList order, so a tab position equals its list index.
            fragList.add(ToBeSeenListFragment.newIntance(1, dateList.get(i).date));
        }
        CaseViewPageAdapter vpAdapter = new CaseViewPageAdapter(this, fragList);
        binding.vpWorkTab.setAdapter(vpAdapter);
        // Both drawables are created once and shared by every tab.
        Drawable drawble = getResources().getDrawable(R.drawable.bg_blue_round, null);
        Drawable drawbleNormal = getResources().getDrawable(R.drawable.bg_gray_round_register_date, null);
        // The mediator sets each tab's custom view and MM-dd label. Only position 0 gets the
        // selected style here, because the pager starts on it; later changes are restyled by the
        // listener below.
        new TabLayoutMediator(binding.tlDate, binding.vpWorkTab, (tab, position) -> {
            tab.setCustomView(R.layout.item_tablayout_date);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tag);
            textView.setText(dateList.get(position).dateShow);
            if (position == 0) {
                textView.setTextColor(Color.WHITE);
                textView.setBackground(drawble);
            }
        }).attach();
        // Selecting a tab restyles it and unselecting restores the gray style, while reselecting
        // changes nothing.
        binding.tlDate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tag);
                textView.setTextColor(Color.WHITE);
                textView.setBackground(drawble);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tag);
                textView.setTextColor(Color.parseColor("#565656"));
                textView.setBackground(drawbleNormal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.vpWorkTab.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //非最后一页时禁止父级拦截触摸事件
                binding.vpWorkTab.requestDisallowInterceptTouchEvent(position != dateList.size() - 1);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Holds one day: date in yyyy-MM-dd for the list fragment, and dateShow in MM-dd for its tab
     * label.
     */
    public static class RegisterDate {
        public String date;
        public String dateShow;

        public RegisterDate(String date, String dateShow) {
            this.date = date;
            this.dateShow = dateShow;
        }
    }

}
