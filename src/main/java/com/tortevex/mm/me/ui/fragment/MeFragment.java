/*
 * Builds the personal page: a header that follows login state, a tool area that differs for
 * doctors and other users, and entry points to orders, coupons, patients, sharing, settings,
 * complaints and calling an assistant. onResume re-reads login and role from AppConfig every time
 * the page returns, so the header and tool area track logins and logouts made elsewhere. For a
 * doctor it also fetches statistics into doctorStatistics, which the QR-code button needs before
 * it opens a dialog. initViews wires the fixed entry points once, and most of them open a screen
 * only after LoginUtils.checkLogin returns true.
 */
package com.tortevex.mm.me.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quanevio.baseproject.KMMConstants;
import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.dialog.DialogGoSetting;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentMeBinding;
import com.tortevex.mm.me.model.bean.DoctorStatistics;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.ComplaintActivity;
import com.tortevex.mm.me.ui.activity.DoctorInviteUserlistActivity;
import com.tortevex.mm.me.ui.activity.DoctorRegwaterlistActivity;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.activity.VisitPrescriptlistActivity;
import com.tortevex.mm.me.ui.dialog.DialogShowDoctorQRCode;
import com.tortevex.mm.member.ui.activity.MemberCommonActivity;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.ImageLoadUtils;
import com.tortevex.mm.utils.LoginUtils;

public class MeFragment extends BaseSupportFragment<FragmentMeBinding> {
    /**
     * Set only by a successful statistics query for a doctor; it stays null until then, and the
     * QR-code click does nothing while it is null.
     */
    private DoctorStatistics doctorStatistics;

    @Override
    protected FragmentMeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read once and reused by both branches below so the header and the tool area agree.
        boolean login = AppConfig.getInstance().isLogin();
        if (login) {
            binding.llUserInfo.setVisibility(View.VISIBLE);
            binding.tvLoginAndRegister.setVisibility(View.GONE);
            // Hides the name row rather than showing an empty name.
            if(!StringUtils.isEmpty(AppConfig.getInstance().userInfo.userName)){
                binding.tvUserName.setVisibility(View.VISIBLE);
                binding.tvUserName.setText(AppConfig.getInstance().userInfo.userName);
            }else
                binding.tvUserName.setVisibility(View.GONE);
            binding.tvUserMobile.setText(AppConfig.getInstance().userInfo.phone);
            // Falls back to the bundled head icon when no photo address is stored.
            if (StringUtils.isEmpty(AppConfig.getInstance().userInfo.photoUri)) {
                binding.tvHeadPortrait.setImageResource(R.drawable.icon_sevice_head);
            } else {
                ImageLoadUtils.loadImgCircle(getActivity(), binding.tvHeadPortrait, AppConfig.getInstance().userInfo.photoUri);
            }
        } else {
            binding.llUserInfo.setVisibility(View.GONE);
            binding.tvLoginAndRegister.setVisibility(View.VISIBLE);
            binding.tvHeadPortrait.setImageResource(R.drawable.icon_sevice_head);
            // Registered only while logged out; both the text and the avatar send the user to
            // login.
            binding. tvLoginAndRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去登录页
                    LoginUtils.checkLogin(getActivity(),0);
                }
            });

            binding.tvHeadPortrait.setOnClickListener(v -> {
                //去登录页
                LoginUtils.checkLogin(getActivity(), 0);
            });
        }

        // Only a logged-in user whose rule equals ROLE_DOCTOR gets the QR code and doctor tools;
        // everyone else, logged in or not, gets the user tools. INVISIBLE keeps the QR code's
        // space in the layout, unlike GONE.
        if(login){
            String rule=AppConfig.getInstance().userInfo.rule;
            if(!TextUtils.isEmpty(rule)&&rule.equals(KMMConstants.UserRule.ROLE_DOCTOR)){
                binding.ivQrCode.setVisibility(View.VISIBLE);
                binding.llDoctorTool.setVisibility(View.VISIBLE);
                binding.llUserTool.setVisibility(View.GONE);
                // Runs on every resume, so a doctor's statistics are fetched again each time the
                // page comes back.
                queryDoctorStatistics(AppConfig.getInstance().userInfo.doctorUid);
            }else{
                binding.ivQrCode.setVisibility(View.INVISIBLE);
                binding.llDoctorTool.setVisibility(View.GONE);
                binding.llUserTool.setVisibility(View.VISIBLE);
            }
        }else {
            binding.ivQrCode.setVisibility(View.INVISIBLE);
            binding.llDoctorTool.setVisibility(View.GONE);
            binding.llUserTool.setVisibility(View.VISIBLE);
        }

        // Set on every resume whatever the role; the null check keeps it inert until statistics
        // arrive.
        binding.ivQrCode.setOnClickListener(v -> {
            if(doctorStatistics==null){
                return;
            }
            showDoctorQRCode();
        });


        // These doctor-tool entries are set on every resume and open their screens without a login
        // check.
        binding.tvDoctorUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,DoctorInviteUserlistActivity.class);
                activity.startActivity(intent);
            }
        });

        binding.tvPrescriptionIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, VisitPrescriptlistActivity.class);
                activity.startActivity(intent);
            }
        });

        binding.tvDoctorRegwater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, DoctorRegwaterlistActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeCommonActivity.startActivityMineCommonActivity(getActivity(), 1, getString(R.string.setting));
            }
        });
        binding. tvContacctAssis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the assistant only if CALL_PHONE is already granted. Otherwise
                // checkSelfPermission starts a permission request and the settings dialog is shown
                // at the same time, so the tap that triggers the request never places the call.
                if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PHONE_REQUEST_CODE)) {
                    CommUtil.contackAssis(getActivity());
                }else {
                    DialogGoSetting dialogGoSetting = new DialogGoSetting(getActivity());
                    dialogGoSetting.setInfo("你还没有为看名义开启\"拨号\"权限，开启后才能使用拨打电话");
                    dialogGoSetting.show();
                }
            }
        });
        // The order entries all open page type 4 and differ only in the last argument: 1 here,
        // then 2, 3, 7 and 5 below.
        binding.tvAppointAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 1);
                }
            }
        });
        binding.tvWaitpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 2);
                }
                // The tracking event is sent after the login check whether or not it passed, and
                // its payload embeds the string form of userInfo.
                CommUtil.maidian(getContext(), "to_be_paid","","","{user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
            }
        });
        binding. tvWaitvisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 3);
                }
                CommUtil.maidian(getContext(), "waiting_for_treatment","","","{user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
            }
        });
        binding.tvWaitevaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 7);
                }
                CommUtil.maidian(getContext(), "comment","","","{user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
            }
        });
        binding. tvReturnedorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 4, getString(R.string.my_appoin), 5);
                }
                CommUtil.maidian(getContext(), "refunded","","","{user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
            }
        });
        binding. tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupons use page type 3 with 1 as the last argument.
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 3, getString(R.string.my_coupon), 1);
                }
                CommUtil.maidian(getContext(), "coupon","","","{user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
            }
        });
        binding.tvPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    // Patients use page type 6 with no extra argument.
                    MeCommonActivity.startActivityMineCommonActivity(getActivity(), 6, getString(R.string.patient));
                }
                CommUtil.maidian(getContext(), "patient","","","{user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
            }
        });
        binding. tvMemberVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    // The member, invite, footprint and income entries each go to their own host
                    // activity with a fixed title and a page number.
                    MemberCommonActivity.startActivity(getActivity(), 3, "我的会员权益", null);
                }
            }
        });
        binding.tvUserShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MsgCommonActivity.startActivity(activity, 20, "邀请用户记录", null);
                }
            }
        });
        binding.tvShareLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LoginUtils.checkLogin(getActivity(),0)){
                    MsgCommonActivity.startActivity(activity, 21, "分享足迹", null);
                }
            }
        });

        binding.tvShareIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(getActivity(), 0)) {
                    MsgCommonActivity.startActivity(activity, 22, "分享收益", null);
                }
            }
        });

        binding.tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LoginUtils.checkLogin(getActivity(),0)){
                    // Started from the fragment itself, unlike the doctor-tool entries, which go
                    // through activity.startActivity.
                    startActivity(new Intent(activity, ComplaintActivity.class));
                }
            }
        });
    }



    @Override
    protected void getVPLazyData() {
        super.getVPLazyData();
    }
    /**
     * Only entry 0 is checked by the contact handler, but the whole array is passed when
     * requesting.
     */
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };
    /**
     * Request code handed to requestPermissions together with the array above.
     */
    private static final int PHONE_REQUEST_CODE = 22;
    /**
     * @param permission    权限
     * @param requestCode   请求码
     * @return 已授权返回 true，否则发起申请并返回 false
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        // Returns true only when already granted; otherwise it starts an asynchronous request and
        // returns false at once, so the caller cannot act on the user's answer within the same
        // call.
        if (ContextCompat.checkSelfPermission(getActivity(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), REQUESTED_PERMISSIONS, requestCode);
            return false;
        }else
            return true;
    }

    //查询医生统计信息，供二维码对话框使用
    private void queryDoctorStatistics(String doctorUid) {
        MeRepository meRepository = new MeRepository(getActivity());
        meRepository.queryDoctorStatistics(doctorUid).subscribe(new KKMSubscriber<BaseResponse<DoctorStatistics>>() {
            @Override
            public void onSuccess(BaseResponse<DoctorStatistics> doctorStatisticsBaseResponse) {
                // Only code 10000 replaces the field; a failed query keeps whatever statistics an
                // earlier resume stored.
                if(doctorStatisticsBaseResponse.code==10000){
                    doctorStatistics=doctorStatisticsBaseResponse.result;
                }
            }

            // Nothing to finish here, because the field is written only on success.
            @Override
            protected void onFinish() {

            }
        });
    }


    //显示二维码对话框
    private void showDoctorQRCode() {
        // Receives the statistics loaded for the current doctor; the click handler returns early
        // while they are null, so the dialog never gets null from there.
        DialogShowDoctorQRCode dialogShowDoctorQRCode = new DialogShowDoctorQRCode(getActivity(), doctorStatistics);
        dialogShowDoctorQRCode.show();
    }

}
