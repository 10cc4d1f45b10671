/*
 * Offers three links for one user, whose id comes from the "data" bundle of the host activity's
 * intent: tvAppointsRecord opens MsgCommonActivity, tvViewCases opens HomeCommonActivity and
 * tvViewPrescript opens VisitPrescriptlistActivity. Each click handler does nothing while the id
 * is empty and otherwise passes the id on, either in a Bundle or as an intent extra.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.databinding.FragmentAssisMessageSettingBinding;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.VisitPrescriptlistActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;

public class AssisFriendsSettingFragment extends BaseSupportFragment<FragmentAssisMessageSettingBinding> {

    /**
     * Bundle key used both to read the user id from the incoming intent and to pass it to
     * MsgCommonActivity.
     */
    public static final String USER_KEY = "userkey";

    private MeRepository meRepository;
    /**
     * Stays empty when the intent has no "data" bundle; each handler checks it with
     * StringUtils.isEmpty before navigating.
     */
    private String userId = "";

    @Override
    protected FragmentAssisMessageSettingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAssisMessageSettingBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {

        // The id is read here and again in initData, so it is set whichever of the two runs first.
        Bundle data = activity.getIntent().getBundleExtra("data");
        if(data!=null){
            userId = data.getString(USER_KEY);
        }

        binding.tvAppointsRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(StringUtils.isEmpty(userId))
                    return;

                Bundle bundle = new Bundle();
                bundle.putString(USER_KEY,userId);
                // Opens the screen with type 9 and the given title, with the id under USER_KEY.
                MsgCommonActivity.startActivity(getActivity(), 9,
                        "预约记录", bundle);
            }
        });


        binding.tvViewCases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(StringUtils.isEmpty(userId))
                    return;

                Bundle bundle = new Bundle();
                // The key here is the literal text "USER_KEY", which differs from the value of the
                // USER_KEY constant.
                bundle.putString("USER_KEY", userId);

                HomeCommonActivity.startActivity(getActivity(), 8,
                        "查看病历",bundle);
            }
        });


        binding.tvViewPrescript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(StringUtils.isEmpty(userId))
                    return;

                Intent intent = new Intent(activity,
                        VisitPrescriptlistActivity.class);
                // This screen gets the id as a plain intent extra named userId rather than inside
                // a Bundle.
                intent.putExtra("userId",userId);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        meRepository = new MeRepository(getActivity());
        Bundle data = activity.getIntent().getBundleExtra("data");
        if(data!=null){
            userId = data.getString(USER_KEY);
        }


    }

}
