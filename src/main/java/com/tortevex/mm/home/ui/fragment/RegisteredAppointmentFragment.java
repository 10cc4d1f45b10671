/*
 * Shows the confirmation screen for booking a registration slot and paying for it. The slot
 * arrives as a parcelable argument and fills the doctor, time and fee rows. A coupon lookup may
 * lower the shown price, while the default patient and the pay methods are fetched into fields.
 * The pay button reads those fields, creates an order once through bookService and hands the
 * cached order to WxPayUtils.pay. Picking another patient in MeCommonActivity replaces the patient
 * and drops the cached order, so the next tap books again.
 */
package com.tortevex.mm.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentRegisteredAppointmentBinding;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.bean.UserMemberBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.model.bean.CouponListDTO;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.fragment.VisitorFragment;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.WxPayUtils;

import java.util.List;

/**
 * 挂号预约----确认信息
 */

public class RegisteredAppointmentFragment extends BaseSupportFragment<FragmentRegisteredAppointmentBinding> {

    /**
     * Slot passed in under the "data" argument; while it is null the pay button does nothing and
     * no page event is sent.
     */
    ArrangeWaterListDTO waterListDTO;

    /**
     * Patient to book for: set from the member flagged default in initData, or replaced by the one
     * picked in onActivityResult, which then carries only name and sn.
     */
    UserMemberBean userMember;
    /**
     * Order returned by bookService; while non-null, further pay taps reuse it instead of creating
     * a new order.
     */
    BookServiceBean bookServiceBean;
    /**
     * Pay methods from the server; only the first entry is sent with the order.
     */
    List<PayMethodBean> payMethodBeans;
    /**
     * Coupon from queryUserCouponNew; its id is sent with the order and its money is subtracted
     * from the shown price.
     */
    CouponListDTO couponListDTO;

    @Override
    protected FragmentRegisteredAppointmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing true attaches the inflated layout to container.
        return FragmentRegisteredAppointmentBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {

        binding.rlPersonGrep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both events need the slot's doctor, so they are skipped when no slot was passed,
                // but the picker still opens.
                if(waterListDTO!=null){
                    CommUtil.maidian(KMMApplication.getInstance(),
                            "register_add_patient",
                            "",waterListDTO.doctorUid.toString(),
                            "{doctor_data:'"+waterListDTO.toString()+"',"+"user_data:["+"{"+
                                    "'"+ AppConfig.getInstance().userInfo+"'"+"}]}");

                    CommUtil.maidian(KMMApplication.getInstance(),
                            "register_patient_show",
                            "",waterListDTO.doctorUid.toString(),
                            "{doctor_data:'"+waterListDTO.toString()+"',"+"user_data:["+"{"+
                                    "'"+ AppConfig.getInstance().userInfo+"'"+"}]}");

                }

                Intent intent =new Intent(getActivity(), MeCommonActivity.class);
                intent.putExtra("tag",6);
                intent.putExtra("title","选择常用就诊人");
                intent.putExtra("bundleTag",new Bundle());
                // Request code 1 is the one onActivityResult checks before accepting the picked
                // patient.
                startActivityForResult(intent,1);
            }
        });

        Bundle bundle=getArguments();
        if(bundle!=null){
            waterListDTO= bundle.getParcelable("data");
            if(waterListDTO!=null){
                binding.tvDoctor.setText(waterListDTO.doctorName);
                binding.tvHospital.setText(waterListDTO.hospitalName);

                // A tag of 1 picks the first visit-type label; any other value, including the 0
                // that getInt returns for a missing key, picks the second.
                int tag=bundle.getInt("tag");
                binding.tvType.setText(tag==1?"视频看诊":"现场看诊");


                binding.tvTime.setText(
                        new StringBuilder()
                        .append(waterListDTO.registerDate)
                        .append(" ")
                        .append(DateUtils.dateToWeek(waterListDTO.registerDate))
                        .append(" ")
                        .append(waterListDTO.timeId ==1?"上午":(waterListDTO.timeId ==2?"下午":"晚上"))
                        .toString()
                );

                // registerFee is divided by 100 for display, so the stored fee is in hundredths of
                // the shown unit.
                binding.tvFree.setText(waterListDTO.registerFee/100+"元");
                binding.tvPrice.setText("  ¥"+waterListDTO.registerFee/100);
                CommUtil.maidian(KMMApplication.getInstance(),
                        "register_page",
                        "",waterListDTO.doctorUid.toString(),
                        "{doctor_data:'"+waterListDTO.toString()+"',"+"user_data:["+"{"+
                                "'"+ AppConfig.getInstance().userInfo+"'"+"}]}");

            }
        }

        new MeRepository(getActivity()).queryUserCouponNew().subscribe(new KKMSubscriber<BaseResponse<CouponListDTO>>() {
            @Override
            public void onSuccess(BaseResponse<CouponListDTO> t) {
                // 10000 is the success code checked on every response in this screen.
                if(t!=null&&t.code.intValue()==10000){
                    couponListDTO =t.result;
                    if(couponListDTO!=null&&couponListDTO.id!=null){
                        binding.tvRedPacketTip.setVisibility(View.VISIBLE);
                        binding.tvRedPacketTip.setText("已自动使用新人红包减免"+couponListDTO.couponMoney/ 100+"元");
                        // Fee and coupon money are subtracted before dividing by 100; a fee of
                        // 5000 with a coupon of 1000 gives 4000/100, i.e. 40.
                        binding.tvPrice.setText("  ¥"+(waterListDTO.registerFee-couponListDTO.couponMoney)/100);
                    }
                }
            }

            @Override
            protected void onFinish() {

            }
        });
    }

    @Override
    protected void initData() {

        HomeRepository repository=new HomeRepository(getActivity());

        repository.queryUserMemberList().subscribe(new KKMSubscriber<BaseResponse<List<UserMemberBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<UserMemberBean>> t) {
                if(t.code.intValue()==10000&&t.result!=null
                        &&t.result.size()>0){
                    // The loop does not stop at a match, so if several members carry isDefault 1
                    // the last one wins; with none, userMember stays null until one is picked.
                    for(UserMemberBean bean:t.result){
                        if(bean.isDefault.intValue()==1){
                            userMember=bean;
                            binding.tvPerson.setText(bean.memberName);
                        }
                    }
                }
            }

            @Override
            protected void onFinish() {

            }
        });




        repository.queryPayMethods().subscribe(new KKMSubscriber<BaseResponse<List<PayMethodBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PayMethodBean>> t) {
                if(t.code.intValue()==10000){
                    payMethodBeans=t.result;
                }
            }

            @Override
            protected void onFinish() {

            }
        });

        binding.tvPay.setOnClickListener(v->{

            if(waterListDTO==null){
                return;
            }
            // The order event is recorded before the patient and pay-method checks, so it fires
            // even when the tap is then rejected.
            CommUtil.maidian(KMMApplication.getInstance(),
                    "register_order",
                    "",waterListDTO.doctorUid.toString(),
                    "{doctor_data:'"+waterListDTO.toString()+"',"+"user_data:["+"{"+
                            "'"+ AppConfig.getInstance().userInfo+"'"+"}]}");

            if(userMember==null){
                ToastUtils.showToast("请选择就诊人!");
                return;
            }

            // No toast here: without pay methods the tap silently does nothing.
            if(payMethodBeans==null||payMethodBeans.size()==0){
                return;
            }
            // 0 is sent when no coupon with an id was loaded.
            int couponId =0;
            if(couponListDTO!=null&& couponListDTO.id !=null){
                 couponId = this.couponListDTO.id.intValue();
            }

            // Only one order is created per chosen patient; a repeat tap after a successful
            // booking pays the same order again.
            if(bookServiceBean==null){
                loading("订单创建中...");
                repository.bookService(waterListDTO.doctorUid.intValue(),
                        userMember.memberName,
                        userMember.memberSn,
                        waterListDTO.sn,
                        payMethodBeans.get(0).payMethodId,
                        couponId,
                        0
                        ).subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BookServiceBean> t) {
                        // On a non-success code the message is toasted and bookServiceBean stays
                        // null, so the next tap tries to book again.
                        if(t.code.intValue()==10000){
                            bookServiceBean=t.result;
                            WxPayUtils.pay(getActivity(),bookServiceBean);
                        }else {
                            ToastUtils.showToast(t.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Hides the loading indicator shown before bookService was called.
                        cancelLoading();
                    }
                });
            }else {
                WxPayUtils.pay(getActivity(),bookServiceBean);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1 with RESULT_OK are handled; a cancelled picker keeps the
        // current patient.
        if(resultCode== Activity.RESULT_OK&&requestCode==1){
            VisitorDTO visitorDTO = data.getParcelableExtra(VisitorFragment.VISITOROBJ);

            userMember=new UserMemberBean();
            userMember.memberName=visitorDTO.memberName;
            userMember.memberSn=visitorDTO.memberSn;
            binding.tvPerson.setText(userMember.memberName);
            // Dropping the cached order makes the next pay tap create a new order for the new
            // patient.
            bookServiceBean=null;
        }

    }
}
