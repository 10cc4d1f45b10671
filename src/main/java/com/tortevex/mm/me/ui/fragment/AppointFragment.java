/*
 * Builds the appointment screen: a TabLayout with five tabs linked to a ViewPager, where each page
 * is an AppointListFragment created with a status value. Tab positions map to status values in the
 * order 1, 2, 3, 7, 5, and initData uses the same mapping to open the tab named by the "tag"
 * argument. A global layout listener turns off long-press and tooltips on the tab views after each
 * layout pass.
 */
package com.tortevex.mm.me.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.FragmentAppointBinding;
import com.tortevex.mm.me.adapter.BasicAppointFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppointFragment extends BaseSupportFragment<FragmentAppointBinding> {
    @Override
    protected FragmentAppointBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAppointBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        //添加tab
        binding.tabLayoutAppoint.addTab(binding.tabLayoutAppoint.newTab().setText(R.string.appoint_all_title));
        binding.tabLayoutAppoint.addTab(binding.tabLayoutAppoint.newTab().setText(R.string.waitpay));
        binding.tabLayoutAppoint.addTab(binding.tabLayoutAppoint.newTab().setText(R.string.waitvisit));
        binding.tabLayoutAppoint.addTab(binding.tabLayoutAppoint.newTab().setText(R.string.waitevaluate));
        binding.tabLayoutAppoint.addTab(binding.tabLayoutAppoint.newTab().setText(R.string.returnedorder));
        //禁用tab的长按和提示
        ViewTreeObserver.OnGlobalLayoutListener listener = (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                for (int i = 0; i < binding.tabLayoutAppoint.getTabCount(); i++) {
                    if (binding.tabLayoutAppoint.getTabAt(i) != null) {
                        binding.tabLayoutAppoint.getTabAt(i).view.setLongClickable(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // setTooltipText exists only from API 26 (O), so older devices are
                            // left with long-press disabled only.
                            binding.tabLayoutAppoint.getTabAt(i).view.setTooltipText(null);
                        }
                    }
                }
            }
        });
        binding.tabLayoutAppoint.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        //添加fragment到集合中
        ArrayList<Fragment> fragments = new ArrayList<>();
        // These titles go to the adapter, and their order must match the order of the
        // addFragmentToList calls below.
        String[] tabNames = new String[]{"全部", "待支付", "待就诊", "待评价", "已退号"};

        // The status values are not consecutive: positions 0 to 4 get 1, 2, 3, 7 and 5. initData
        // switches on the same values, so a change here has to be made there as well.
        addFragmentToList(fragments, 1);
        addFragmentToList(fragments, 2);
        addFragmentToList(fragments, 3);
        addFragmentToList(fragments, 7);
        addFragmentToList(fragments, 5);

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        BasicAppointFragmentAdapter adapter = new BasicAppointFragmentAdapter(getChildFragmentManager(), fragments, tabNames);
        binding.viewPagerAppoint.setAdapter(adapter);
        // setupWithViewPager links tab selection to page swipes, so selecting a tab in initData
        // also moves the pager.
        binding.tabLayoutAppoint.setupWithViewPager(binding.viewPagerAppoint);

    }

    private void addFragmentToList(List<Fragment> list, int status) {
        AppointListFragment fragment = new AppointListFragment();
        fragment.setType(status);
        list.add(fragment);

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "tag" is missing, which falls to default and leaves the
            // current tab selected. For example, tag 7 selects index 3, the fourth tab.
            int type = bundle.getInt("tag");
            switch (type) {
                case 1:
                    binding.tabLayoutAppoint.selectTab( binding.tabLayoutAppoint.getTabAt(0));
                    break;
                case 2:
                    binding.tabLayoutAppoint.selectTab( binding.tabLayoutAppoint.getTabAt(1));
                    break;
                case 3:
                    binding.tabLayoutAppoint.selectTab( binding.tabLayoutAppoint.getTabAt(2));
                    break;
                case 7:
                    binding.tabLayoutAppoint.selectTab( binding.tabLayoutAppoint.getTabAt(3));
                    break;
                case 5:
                    binding.tabLayoutAppoint.selectTab( binding.tabLayoutAppoint.getTabAt(4));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected void getVPLazyData() {
        // This override only calls the base class and adds no lazy loading of its own.
        super.getVPLazyData();
    }
}
