/*
 * Hosts two coupon pages in a tabbed ViewPager: one CouponListFragment of type 1 and one of type
 * 2. Both are created together and handed to BasicCouponFragmentAdapter along with their titles.
 * The tab strip is then bound to the pager, so selecting a tab and swiping stay in step.
 */
package com.tortevex.mm.me.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.databinding.FragmentCouponBinding;
import com.tortevex.mm.me.adapter.BasicCouponFragmentAdapter;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的--优惠卷
 **/
public class CouponFragment extends BaseSupportFragment<FragmentCouponBinding> {

    MeRepository meRepository;

    @Override
    protected FragmentCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        FragmentCouponBinding binding = FragmentCouponBinding.inflate(inflater, parent, true);
        return binding;
    }

    @Override
    protected void initViews() {
        binding.tabLayoutCoupon.addTab(binding.tabLayoutCoupon.newTab().setText(R.string.not_user));//未使用
        binding.tabLayoutCoupon.addTab(binding.tabLayoutCoupon.newTab().setText(R.string.used_expire));
        List<CouponListFragment> list = new ArrayList<>();
        // Titles go to the adapter in the same order as the fragments, so index 0 is the type 1
        // page and index 1 is the type 2 page.
        String[] strs = {"未使用","已使用/过期"};
        addFragmentToList(list, 1);
        addFragmentToList(list, 2);
        BasicCouponFragmentAdapter adapter = new BasicCouponFragmentAdapter(getChildFragmentManager(), list, strs);
        binding.viewPagerCoupon.setAdapter(adapter);
        binding.tabLayoutCoupon.setupWithViewPager(binding.viewPagerCoupon);
    }

    /**
     * setType is called before the fragment is attached, because CouponListFragment reads its type
     * in initData.
     */
    private void addFragmentToList(List<CouponListFragment> list, int type) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.setType(type);
        list.add(fragment);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }

    List<CouponListDTO> list;


}
