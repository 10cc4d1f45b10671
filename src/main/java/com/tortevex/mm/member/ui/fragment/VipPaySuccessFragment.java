/*
 * Shows the membership payment result screen, whose single button leads on to the member benefits
 * page.
 */
package com.tortevex.mm.member.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.tortevex.mm.databinding.FragmentVipPayResultBinding;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

/**
 * 会员支付结果
 */
public class VipPaySuccessFragment extends XBaseLazyFragment<FragmentVipPayResultBinding> {

    @Override
    protected FragmentVipPayResultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVipPayResultBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // The host activity finishes whether or not the login check passes; if it passes,
        // MemberCommonActivity opens first with type 3 and the benefits title.
        binding.btnAddCase.setOnClickListener(v -> {
            if (LoginUtils.checkLogin(getActivity(), 0)) {
                MemberCommonActivity.startActivity(getActivity(), 3, "我的会员权益", null);
            }
            getActivity().finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
