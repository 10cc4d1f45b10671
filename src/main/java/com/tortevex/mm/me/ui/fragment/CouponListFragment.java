/*
 * Shows the current user's coupons for one type: 1 for unused coupons, and 2 for used or expired
 * ones, as the getCouponList comment states. initData picks the empty-state picture and text for
 * the type, shows that placeholder, binds a CouponListAdapter to an empty list and then starts the
 * query. The reply is appended into that same list. Only a non-empty reply with code 10000 hides
 * the placeholder.
 */
package com.tortevex.mm.me.ui.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentCouponListBinding;
import com.tortevex.mm.me.adapter.CouponListAdapter;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 **/
public class CouponListFragment extends BaseSupportFragment<FragmentCouponListBinding> {

    MeRepository meRepository;
    /**
     * Defaults to 1, and CouponFragment sets 1 or 2 before the page is shown. Any value other than
     * 1 gets the type 2 layout and query.
     */
    int type = 1;
    /**
     * Created in initData and shared with the adapter, so adding to it and notifying is enough to
     * show new rows.
     */
    List<CouponListDTO> list;
    CouponListAdapter adapter;

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected FragmentCouponListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        FragmentCouponListBinding binding = FragmentCouponListBinding.inflate(inflater, parent, true);
        return binding;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        if(type == 1){
            // Index 1 of the compound drawables is the top one. Its bounds are copied onto the new
            // drawable because setCompoundDrawables draws with the bounds already set and does not
            // measure them itself.
            Drawable[] drawables = binding.tvNoCoupon.getCompoundDrawables();
            Rect mRect = drawables[1].getBounds();
            Drawable drawable = getResources().getDrawable(R.drawable.no_coupon);
            drawable.setBounds(mRect);
            binding.tvNoCoupon.setCompoundDrawables(null, drawable, null, null);
            binding.tvNoCoupon.setText(R.string.no_conpon_message);

        }else if(type == 2){
            Drawable[] drawables = binding.tvNoCoupon.getCompoundDrawables();
            Rect mRect = drawables[1].getBounds();
            Drawable drawable = getResources().getDrawable(R.drawable.no_content);
            drawable.setBounds(mRect);
            binding.tvNoCoupon.setCompoundDrawables(null, drawable, null, null);
            binding.tvNoCoupon.setText(R.string.no_empty_message);
        }
        // The placeholder is shown up front and stays visible if the query yields nothing.
        list = new ArrayList<>();
        binding.flNoCoupon.setVisibility(View.VISIBLE);
        binding.nsvCoupon.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCoupon.setLayoutManager(linearLayoutManager);
        if(type == 1){
            adapter = new CouponListAdapter(R.layout.item_layout_coupon_listitem, list, 1, getActivity());
        }else {
            adapter = new CouponListAdapter(R.layout.item_layout_coupon_no_listitem, list, 2, getActivity());
        }
        binding.rvCoupon.setAdapter(adapter);
        if(type == 1){
            getCouponList(1);
        }else {
            getCouponList(2);
        }

    }

    /**
     * 获取优惠券列表
     * @param type 1 未过期，2 已过期和已使用
     * **/
    public void getCouponList(int type){
        // The loading dialog is closed in onFinish. The type parameter shadows the field.
        loading("加载数据中...");
        meRepository = new MeRepository(getActivity());
        meRepository.queryUserCouponList(type).subscribe(new KKMSubscriber<BaseResponse<List<CouponListDTO>>>() {
            @Override
            protected void onFinish() {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseResponse<List<CouponListDTO>> response) {
                if (response.code == 10000) {
                    // Any other code, or an empty or null result, leaves the list and the
                    // placeholder as they were.
                    if (response.result != null && response.result.size() > 0) {
                        binding.flNoCoupon.setVisibility(View.GONE);
                        binding.nsvCoupon.setVisibility(View.VISIBLE);
                        list.addAll(response.result);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();

    }
}
