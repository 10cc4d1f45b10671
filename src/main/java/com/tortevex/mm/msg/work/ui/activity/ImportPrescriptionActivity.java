/*
 * A two-tab screen holding a history list and a classic list of prescriptions for the same
 * doctorUid. The tabs are BasePrescriptionListFragment pages in a ViewPager2, linked to the tab
 * strip by TabLayoutMediator. It is started through an ActivityResultLauncher, so the caller can
 * receive a result. When fromPage is 1 (FROM_EDIT), the add button gets neither its visibility
 * switching nor its click handler. Otherwise the add button shows only on the second tab and opens
 * the add page for this doctor.
 */
package com.tortevex.mm.msg.work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.casevideo.adapter.CaseViewPageAdapter;
import com.tortevex.mm.databinding.ActivityImportPrescriptionBinding;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.msg.work.ui.BasePrescriptionListFragment;

import java.util.ArrayList;
import java.util.List;

public class ImportPrescriptionActivity extends BaseActivity<ActivityImportPrescriptionBinding> {
    public static int FROM_EDIT = 1;
    private int doctorUid;
    private int fromPage = 0;


    /**
     * Passes fromType 0, so the add button is wired up.
     */
    public static void open(Context context, ActivityResultLauncher launcher, int doctorUid) {
        open(context, launcher, doctorUid, 0);
    }

    public static void open(Context context, ActivityResultLauncher launcher, int doctorUid, int fromType) {
        Intent intent = new Intent(context, ImportPrescriptionActivity.class);
        intent.putExtra("doctorUid", doctorUid);
        intent.putExtra("fromPage", fromType);
        launcher.launch(intent);
    }

    @Override
    protected void setScreenManager() {
        isStatusBar = true;
    }

    @Override
    protected void initViews() {
        doctorUid = getIntent().getIntExtra("doctorUid", 0);
        fromPage = getIntent().getIntExtra("fromPage", 0);
        String[] titles = {"历史处方", "协定方"};
        List<Fragment> fragments = new ArrayList<>();
        // Types 1 and 2 map to the history and classic lists in newInstance; this order must match
        // the order of titles, which is indexed by position.
        fragments.add(BasePrescriptionListFragment.newInstance(1, doctorUid));
        fragments.add(BasePrescriptionListFragment.newInstance(2, doctorUid));
        CaseViewPageAdapter pageAdapter = new CaseViewPageAdapter(this, fragments);
        binding.vpContent.setAdapter(pageAdapter);
        // The two true flags make the tabs refresh when the adapter changes and make a tab click
        // scroll smoothly to its page.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabContent, binding.vpContent, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        });
        mediator.attach();
        binding.imBack.setOnClickListener(view -> {
            finish();
        });
        // Opened from the edit flow: tvAdd keeps the visibility set in the layout and has no click
        // handler.
        if (fromPage == 1) return;
        binding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the history tab, where nothing can be added.
                if (position == 0) binding.tvAdd.setVisibility(View.INVISIBLE);
                else binding.tvAdd.setVisibility(View.VISIBLE);
            }
        });
        binding.tvAdd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("doctorUid", doctorUid);
            // Passes doctorUid so the add page works on the same doctor's prescriptions.
            HomeCommonActivity.startActivity(this, 10, "添加处方", bundle);
        });
    }

    @Override
    protected ActivityImportPrescriptionBinding getViewBinding() {
        return ActivityImportPrescriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }
}
