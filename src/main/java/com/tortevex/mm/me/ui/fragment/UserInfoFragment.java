/*
 * Reads a user's remark and two ids from the host activity's intent and turns three rows into
 * links to other screens. initViews copies the values out of the "data" bundle and then installs
 * the click handlers, which read those fields when a row is tapped. Each handler does nothing when
 * the id it needs is empty, so with no bundle all three rows are inert.
 */
package com.tortevex.mm.me.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.databinding.FragmentUserInfoBinding;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;

public class UserInfoFragment extends BaseSupportFragment<FragmentUserInfoBinding> {

    /**
     * Bundle keys read in initViews and reused when passing values on to the next screen.
     */
    public static final String REMARK_KEY = "remarkkey";
    public static final String USER_KEY = "userkey";
    public static final String USER_HUAXINID = "huaxindi";
    private String userId = "";
    private String huaxinId = "";
    private String remark = "";

    @Override
    protected FragmentUserInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentUserInfoBinding.inflate(inflater, parent, true);
    }

    @Override
    protected void initViews() {
        // A missing bundle leaves the empty-string defaults. A bundle that lacks a key sets that
        // field to null instead, since getString returns null for an absent key.
        Bundle bundle = activity.getIntent().getBundleExtra("data");
        if (bundle != null) {
            remark = bundle.getString(REMARK_KEY);
            userId = bundle.getString(USER_KEY);
            huaxinId = bundle.getString(USER_HUAXINID);

        }
        initItemOnClick();

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initItemOnClick() {

        binding.tvSetRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(huaxinId))return;
                Bundle bundle = new Bundle();
                bundle.putString(USER_KEY, huaxinId);
                bundle.putString(REMARK_KEY, remark);
                // The remark editor gets huaxinId, not userId, under USER_KEY along with the
                // current remark. It is started for a result with request code 10.
                MsgCommonActivity.startActivityForResult(UserInfoFragment.this, 10,  "备注", bundle);
            }
        });
        binding.tvYuyueList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(userId))return;
                Bundle bundle = new Bundle();
                bundle.putString(USER_KEY, userId);
                // Appointment records are opened with page code 9 and userId.
                MsgCommonActivity.startActivity(getActivity(), 9,  "预约记录", bundle);
            }
        });
        binding.tvUserCaseList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (StringUtils.isEmpty(userId))return;
                Bundle bundle = new Bundle();
                // The key here is the literal text "USER_KEY", which differs from the value of the
                // USER_KEY constant.
                bundle.putString("USER_KEY", userId);
                HomeCommonActivity.startActivity(getActivity(), 8,  "查看病历", bundle);
            }
        });

    }

}
