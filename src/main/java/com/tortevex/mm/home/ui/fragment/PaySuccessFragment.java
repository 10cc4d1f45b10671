/*
 * Shows the payment result screen, picking one of two button sets from the boolean "data" extra of
 * the host activity's intent. When it is true, a button opens HomeCommonActivity with the video
 * appointment order id saved in PreferenceManager and then clears that id. Otherwise the back-home
 * and view-order buttons each open another screen and finish the host activity. Lazy loading and
 * initData do nothing.
 */
package com.tortevex.mm.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.MainActivity;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.databinding.FragmentPayResultBinding;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;

public class PaySuccessFragment extends XBaseLazyFragment<FragmentPayResultBinding> {

    MsgRepository msgRepository;

    @Override
    protected FragmentPayResultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPayResultBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // An absent extra reads as false, so the normal payment branch is shown by default.
        if (getActivity().getIntent().getBooleanExtra("data", false)) {
            binding.llPayNormalSuccessBtn.setVisibility(View.GONE);
            binding.tvPayVideoSuccess.setVisibility(View.VISIBLE);
            binding.llPayVideoSuccess.setVisibility(View.VISIBLE);
            binding.btnAddCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read when the button is clicked, not when the view is set up.
                    String videoAppointPayOrderId = PreferenceManager.getInstance().getVideoAppointPayOrderId();
                    // With no stored id, the click does nothing.
                    if (!StringUtils.isEmpty(videoAppointPayOrderId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", videoAppointPayOrderId);
                        HomeCommonActivity.startActivity(getActivity(), 4, "病情信息", bundle);
                        // Clearing the id after the launch makes a second click a no-op until a
                        // new id is stored.
                        PreferenceManager.getInstance().setVideoAppointPayOrderId("");
                    }
                }
            });
        } else {
            binding.tvPayVideoSuccess.setVisibility(View.GONE);
            binding.llPayVideoSuccess.setVisibility(View.GONE);
            binding.llPayNormalSuccessBtn.setVisibility(View.VISIBLE);
            //回到首页
            binding.btnBackHome.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host means the back key does not return to the payment result
                // after going home.
                getActivity().finish();

            });
            //查看订单
            binding.btnBackOrder.setOnClickListener(v -> {
                MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 1);
                // The host is finished after the order screen is launched, so back leaves the
                // result screen out.
                getActivity().finish();

            });
        }


    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initData() {

    }
}
