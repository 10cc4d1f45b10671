/*
 * Shows two pages, the current case detail and the case history list, in a ViewPager linked to a
 * tab row. Both fragments are created without arguments. initData then selects the starting tab
 * from the "type" extra. A missing extra counts as NOW_CASE_LIST, and an unknown value leaves the
 * pager's default tab selected.
 */
package com.tortevex.mm.home.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.databinding.ActivitySickCaseListBinding;
import com.tortevex.mm.home.ui.fragment.SickCaseDetailFragment;
import com.tortevex.mm.home.ui.fragment.SickCaseListFragment;
import com.tortevex.mm.me.adapter.BasicAppointFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例list
 */
public class SickCaseListActivity extends BaseActivity<ActivitySickCaseListBinding> {
    /**
     * Values of the TAG extra read in initData: 1 selects the first tab and 2 selects the second.
     */
    public static final int NOW_CASE_LIST = 1;
    public static final String TAG = "type";
    public static final int HISTORY_CASE_LIST = 2;

    @Override
    protected void registerListener() {
        
    }

    @Override
    protected ActivitySickCaseListBinding getViewBinding() {
        return ActivitySickCaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // setupWithViewPager below rebuilds the tab row from the adapter, so these string-resource
        // tabs are replaced by the adapter's page titles.
        binding.tabLayoutCase.addTab( binding.tabLayoutCase.newTab().setText(R.string.now_sick_case_title));
        binding.tabLayoutCase.addTab( binding.tabLayoutCase.newTab().setText(R.string.history_sick_case_title));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SickCaseDetailFragment());
        fragments.add(new SickCaseListFragment());
        // Titles are matched to fragments by index, so they must stay in the same order as the
        // fragments list.
        String[] titles = {"本次病历","历史病历"};
        BasicAppointFragmentAdapter basicAppointFragmentAdapter = new BasicAppointFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPagerCase.setAdapter(basicAppointFragmentAdapter);
        binding.tabLayoutCase.setupWithViewPager( binding.viewPagerCase);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 1, which opens the current-case tab.
        int type = getIntent().getIntExtra(TAG,1);
        // There is no default branch, so any other value keeps whichever tab setupWithViewPager
        // selected.
        switch (type){
            case NOW_CASE_LIST:
                binding.tabLayoutCase.selectTab( binding.tabLayoutCase.getTabAt(0));
                break;
            case HISTORY_CASE_LIST:
                binding.tabLayoutCase.selectTab( binding.tabLayoutCase.getTabAt(1));
                break;
        }
    }


}
