/*
 * Shows the booking screen for a video consultation with one doctor's schedule slot and turns a
 * tap into a booked order and a payment request. initViews fills the slot details from the "data"
 * argument and wires the terms link, patient picker and support chat. initData then loads the
 * default patient, VIP status, coupon and pay methods in parallel. The two booking buttons read
 * that loaded state. Each caches the order it creates so that a repeat tap only starts the payment
 * again. onActivityResult replaces the patient and clears both cached orders.
 */
package com.tortevex.mm.home.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.webview.WebViewActivity;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentRegisteredAppointmentVideoBinding;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.bean.UserMemberBean;
import com.tortevex.mm.home.model.bean.VipInfoBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.fragment.VisitorFragment;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.LoginUtils;
import com.tortevex.mm.utils.WxPayUtils;

import java.util.List;

public class RegisteredAppointmentVideoFragment extends BaseSupportFragment<FragmentRegisteredAppointmentVideoBinding> {

    /**
     * Held only so onDestroy can check it; nothing in this class assigns it.
     */
    AlertDialog alertDialog;
    /**
     * Set by the coupon query in initData; its id is sent with the regular booking and its
     * couponMoney lowers the shown price.
     */
    CouponListDTO couponListDTO;

    @Override
    protected FragmentRegisteredAppointmentVideoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The third argument true attaches the inflated layout to the container straight away.
        return FragmentRegisteredAppointmentVideoBinding.inflate(inflater, container, true);
    }

    @Override
    protected void initViews() {
        // Builds the agreement line from a grey prefix and a blue, underline-free title span; the
        // span's own onClick is empty, so the click is handled by the listener on the whole
        // TextView below.
        binding.tvInternetAgree.setText(
                SpannableStringUtils.getBuilder("")
                        .append("7、预约即同意")
                        .setForegroundColor(Color.parseColor("#565656"))
                        .append("《互联网诊疗风险告知及同意书》")
                        .setForegroundColor(Color.parseColor("#3667EF"))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(Color.parseColor("#3667EF"));
                                ds.setUnderlineText(false);    //设置无下划线
                                ds.clearShadowLayer();         //去除字体阴影

                            }

                            @Override
                            public void onClick(View widget) {

                            }
                        }).create());
        // A tap anywhere on the agreement text opens the terms page in the in-app web view through
        // the private startActivity helper.
        binding.tvInternetAgree.setOnClickListener(v -> {
            startActivity(getActivity(), "https://www.appointments.example/yy-user/internetMedicalTerms.html", "互联网诊疗风险告知及同意书");
        });
        // Opens the patient picker with tag 6; request code 1 is what onActivityResult checks for
        // to pick up the chosen patient.
        binding.rlPersonGrep.setOnClickListener(v -> {
            // The tracking calls run only once the slot has loaded, because they read doctorUid
            // and the slot's toString.
            if (waterListDTO != null) {
                CommUtil.maidian(KMMApplication.getInstance(), "video_register_add_patient", "", waterListDTO.doctorUid.toString(), "{doctor_data:'"+ waterListDTO.toString() +"',user_data:[{'"+ AppConfig.getInstance().userInfo +"'}]}");
                CommUtil.maidian(KMMApplication.getInstance(), "video_register_patient_show", "", waterListDTO.doctorUid.toString(), "{doctor_data:'"+ waterListDTO.toString() +"',user_data:[{'"+ AppConfig.getInstance().userInfo +"'}]}");
            }
            Intent intent = new Intent(getActivity(), MeCommonActivity.class);
            intent.putExtra("tag", 6);
            intent.putExtra("title", "选择常用就诊人");
            intent.putExtra("bundleTag", new Bundle());
            startActivityForResult(intent, 1);
        });

        // The slot comes from the "data" parcelable; without it the slot views are left unset and
        // every booking tap returns early.
        Bundle arguments = getArguments();
        if (arguments != null) {
            waterListDTO = arguments.getParcelable("data");
            if (waterListDTO != null) {
                binding.tvDoctor.setText(waterListDTO.doctorName);
                binding.tvHospital.setText(waterListDTO.hospitalName);
                binding.tvType.setText("视频看诊");

                // The period word follows timeId: 1 shows 上午 (morning), 2 shows 下午 (afternoon),
                // and any other value falls through to 晚上 (evening), so timeId 3 shows evening.
                binding.tvTime.setText(waterListDTO.registerDate + " " + DateUtils.dateToWeek(waterListDTO.registerDate) + " " + (waterListDTO.timeId == 1 ? "上午" : waterListDTO.timeId == 2 ? "下午" : "晚上"));

                // Both views show registerFee through CommUtil.getAmountF2Y; initData may later
                // overwrite tvPrice with a visit count or a discounted price.
                binding.tvFree.setText(CommUtil.getAmountF2Y(waterListDTO.registerFee) + "元");

                binding.tvPrice.setText("  ¥" + CommUtil.getAmountF2Y(waterListDTO.registerFee));

                CommUtil.maidian(KMMApplication.getInstance(), "video_register_page", "", waterListDTO.doctorUid.toString(), "{doctor_data:'"+ waterListDTO.toString() +"',user_data:[{'"+ AppConfig.getInstance().userInfo +"'}]}");
            }
        }
        // Opens customer-service chat in two chained calls: the support contact for this user,
        // then that contact's profile, which is handed to the chat screen.
        binding.tvZxkf.setOnClickListener(v -> {
            if (!LoginUtils.checkLogin(getActivity(), 0)) {
                return;
            }
            // Stays empty when no user info is loaded.
            String userId = "";
            if (AppConfig.getInstance().userInfo != null) {
                userId = AppConfig.getInstance().userInfo.userId;
            }
            MsgRepository msgRepository = new MsgRepository(getActivity());
            msgRepository.queryZxMsgByUser(userId).subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
                @Override
                protected void onFinish() {

                }

                @Override
                public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> queryMsgObjResponse) {
                    // Only code 10000 counts as success; any other code ends the chain without a
                    // message.
                    if (queryMsgObjResponse.code == 10000) {
                        MeRepository mMeRepository = new MeRepository(activity);
                        mMeRepository.queryUserInfo(AppConfig.getInstance().userInfo.token, queryMsgObjResponse.result.serviceUserId).subscribe(new KKMSubscriber<BaseResponse<UserInfoBean>>() {
                            @Override
                            protected void onFinish() {

                            }

                            @Override
                            public void onSuccess(BaseResponse<UserInfoBean> response) {
                                if (response.code == 10000) {
                                    // The label passed to the chat names the doctor, which reads
                                    // waterListDTO.
                                    UserToServiceChatActivity.actionStart(activity, response.result.userId, 1, response.result, waterListDTO.doctorName + "预约视频页", 4);

                                }
                            }
                        });
                    }
                }
            });
        });
    }

    /**
     * Chosen patient, from the default member in initData or from the picker in onActivityResult;
     * booking reads only memberName and memberSn.
     */
    UserMemberBean userMember;
    /**
     * Cached order from the VIP button, reused on later taps until the patient changes.
     */
    BookServiceBean bookServiceBean;
    /**
     * Cached order from the main pay button, kept apart from the VIP order so each button pays for
     * its own order.
     */
    BookServiceBean bookServicePayBean;
    ArrangeWaterListDTO waterListDTO;
    /**
     * The first entry's payMethodId is sent with every booking; while it is null or empty, both
     * buttons do nothing.
     */
    List<PayMethodBean> payMethodBeans;

    @Override
    protected void initData() {
        HomeRepository repository = new HomeRepository(getActivity());
        // Picks the member flagged isDefault == 1; the loop does not stop at the first match, so
        // when several are flagged the last one wins.
        repository.queryUserMemberList().subscribe(new KKMSubscriber<BaseResponse<List<UserMemberBean>>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<List<UserMemberBean>> response) {
                if (response.code == 10000 && response.result != null && response.result.size() > 0) {
                    for (UserMemberBean sub : response.result) {
                        if (sub.isDefault == 1) {
                            userMember = sub;
                            binding.tvPerson.setText(sub.memberName);
                        }
                    }
                }
            }
        });
        repository.getVipInfo().subscribe(new KKMSubscriber<BaseResponse<VipInfoBean>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<VipInfoBean> response) {
                if (response.code == 10000) {
                    VipInfoBean info = response.result;
                    // Booking is free when vip is 1 and either regwaterType is 1, or regwaterType
                    // is 2 with a quota above the fee. For example type 2 with quota 5000 and fee
                    // 3000 qualifies, while fee 5000 does not, since the check is strictly less
                    // than.
                    if (info.vip != null && info.vip == 1 && (info.regwaterType != null && info.regwaterType == 1 || (info.regwaterType != null && info.regwaterType == 2 && info.quota != null && waterListDTO.registerFee < info.quota))) {
                        // The price row is reused to show the remaining free visits, and the
                        // return skips the coupon lookup.
                        binding.tvPriceLabel.setText("剩余次数：");
                        binding.tvPrice.setText(info.regwaterNum + "次");
                        binding.tvPay.setBackgroundResource(R.drawable.bg_bf_btn5);
                        binding.tvPay.setText("免费预约");
                        return;
                    }
                    // Every non-free path sets this label, so the tap handler's comparison with
                    // 免费预约 yields 0.
                    binding.tvPay.setText("立即预约");
                    MeRepository meRepository = new MeRepository(getActivity());
                    meRepository.queryUserCouponNew().subscribe(new KKMSubscriber<BaseResponse<CouponListDTO>>() {

                        @Override
                        protected void onFinish() {
                        }

                        @Override
                        public void onSuccess(BaseResponse<CouponListDTO> couponResponse) {
                            if (couponResponse != null && couponResponse.code == 10000) {
                                couponListDTO = couponResponse.result;
                                if (couponListDTO != null && couponListDTO.id != null) {
                                    binding.tvRedPacketTip.setVisibility(View.VISIBLE);
                                    binding.tvRedPacketTip.setText("已自动使用新人红包减免" + couponListDTO.couponMoney / 100 + "元");
                                    // The shown price is the fee minus the coupon, divided by 100:
                                    // a fee of 5000 and a coupon of 1000 give (5000 − 1000) / 100
                                    // = 40.
                                    binding.tvPrice.setText( "  ¥" + (waterListDTO.registerFee - couponListDTO.couponMoney) / 100);
                                }
                            }
                        }
                    });
                }
            }
        });

        repository.queryPayMethods().subscribe(new KKMSubscriber<BaseResponse<List<PayMethodBean>>>() {
            @Override
            protected void onFinish() {

            }

            @Override
            public void onSuccess(BaseResponse<List<PayMethodBean>> response) {
                if (response.code == 10000) {
                    payMethodBeans = response.result;
                }
            }
        });

        // Main booking button. It checks the slot, then the patient, then the pay methods, and
        // creates an order only if none is cached yet.
        binding.tvPay.setOnClickListener(v -> {
            if (waterListDTO == null) {
                return;
            }
            // Tracking fires before the patient check, so a tap with no patient is still recorded.
            CommUtil.maidian(KMMApplication.getInstance(), "video_register_order", "", waterListDTO.doctorUid.toString(), "{doctor_data:'"+ waterListDTO.toString() +"',user_data:[{'"+ AppConfig.getInstance().userInfo +"'}]}");
            if (userMember == null) {
                ToastUtils.showToast("请选择就诊人!");
                return;
            }
            if (payMethodBeans == null || payMethodBeans.size() == 0) {
                return;
            }
            if (bookServicePayBean == null) {
                loading("订单创建中...");
                int couponId = 0;
                if (couponListDTO != null && couponListDTO.id != null) {
                    couponId = couponListDTO.id;
                }
                // The free flag comes from the button label, which only the VIP branch of initData
                // sets to 免费预约. The booking therefore depends on that response having arrived.
                int freeAppoint = binding.tvPay.getText().equals("免费预约") ? 1 : 0;
                // Sends the slot, patient, first pay method, coupon id (0 when none) and free
                // flag. cancelLoading in onFinish closes the progress dialog opened above.
                repository.bookService(waterListDTO.doctorUid, userMember.memberName, userMember.memberSn, waterListDTO.sn, payMethodBeans.get(0).payMethodId, couponId, 0, freeAppoint).subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {
                    @Override
                    protected void onFinish() {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookServiceBean> response) {
                        if (response.code == 10000) {
                            // A free booking needs no payment: it opens the result screen and
                            // closes this activity. The order is not cached, because the screen is
                            // leaving.
                            if (freeAppoint == 1) {
                                //免费预约直接跳转挂号结果界面
                                Intent intent = new Intent(getActivity(), HomeCommonActivity.class);
                                intent.putExtra("tag", 3);
                                intent.putExtra("title", "挂号结果");
                                // Passes the stored video-payment flag from PreferenceManager as
                                // the "data" extra.
                                intent.putExtra("data", PreferenceManager.getInstance().getVideoAppointPay());
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                // The order is cached before paying, so a second tap skips
                                // bookService and goes straight to payment.
                                bookServicePayBean = response.result;
                                //调起支付
                                if (WxPayUtils.pay(getActivity(), bookServicePayBean)) {
                                    PreferenceManager.getInstance().setVideoAppointPayOrderId(bookServicePayBean.regOrderId);
                                    PreferenceManager.getInstance().setVideoAppointPay(true);
                                }
                            }
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }
                });
            } else {
                //调起支付
                if (WxPayUtils.pay(getActivity(), bookServicePayBean)) {
                    PreferenceManager.getInstance().setVideoAppointPayOrderId(bookServicePayBean.regOrderId);
                    PreferenceManager.getInstance().setVideoAppointPay(true);
                }
            }
        });
        // VIP button. It runs the same checks as the main button but always books with coupon 0
        // and a final argument of 2, and it caches into bookServiceBean.
        binding.tvKthyyy.setOnClickListener(v -> {
            if (waterListDTO == null) {
                return;
            }
            CommUtil.maidian(KMMApplication.getInstance(), "video_register_vip", "", waterListDTO.doctorUid.toString(), "{doctor_data:'"+ waterListDTO.toString() +"',user_data:[{'"+ AppConfig.getInstance().userInfo +"'}]}");
            if (userMember == null) {
                ToastUtils.showToast("请选择就诊人!");
                return;
            }
            if (payMethodBeans == null || payMethodBeans.size() == 0) {
                return;
            }
            if (bookServiceBean == null) {
                loading("订单创建中...");
                // Unlike the main button, a failed payment start here leaves the order cached, so
                // the next tap retries payment on the same order.
                repository.bookService(waterListDTO.doctorUid, userMember.memberName, userMember.memberSn, waterListDTO.sn, payMethodBeans.get(0).payMethodId, 0, 0, 2).subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {
                    @Override
                    protected void onFinish() {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<BookServiceBean> response) {
                        if (response.code == 10000) {
                            bookServiceBean = response.result;
                            //调起支付
                            if (WxPayUtils.pay(getActivity(), bookServiceBean)) {
                                PreferenceManager.getInstance().setVideoAppointPayOrderId(bookServiceBean.regOrderId);
                                PreferenceManager.getInstance().setVideoAppointPay(true);
                            }
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }
                });
            } else {
                //调起支付
                if (WxPayUtils.pay(getActivity(), bookServiceBean)) {
                    PreferenceManager.getInstance().setVideoAppointPayOrderId(bookServiceBean.regOrderId);
                    PreferenceManager.getInstance().setVideoAppointPay(true);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1 from the patient picker is handled; a
        // cancelled pick keeps the current patient.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                VisitorDTO dto = data.getParcelableExtra(VisitorFragment.VISITOROBJ);
                // A fresh bean holds just the name and sn that bookService needs. Its isDefault
                // and other fields stay at their defaults.
                userMember = new UserMemberBean();
                userMember.memberName = dto.memberName;
                userMember.memberSn = dto.memberSn;
                binding.tvPerson.setText(userMember.memberName);
                // Both cached orders were booked for the old patient, so they are cleared and the
                // next tap books again.
                bookServiceBean = null;
                bookServicePayBean = null;
            }
        }
    }

    /**
     * Opens the web view with the page's URL and title, a visible title bar and quick-back
     * enabled; the type value 0 is passed through unchanged.
     */
    private void startActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_show_to_bar", true);
        intent.putExtra("title", title);
        intent.putExtra("type", 0);
        intent.putExtra("is_quick_back", true);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only when it exists and is not currently showing.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
