/*
 * Shows the confirmation screen for moving an existing registration to another slot. The slot
 * comes from the "data" argument and the order to change from "regOrderId". The slot fills the
 * doctor, time and fee rows, and queryRegWaterList fills the patient name for that order. Tapping
 * pay sends the slot's date, period, doctor, hospital and arrange type to editRegwater and closes
 * the activity on success.
 */
package com.tortevex.mm.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.BaseSupportFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentRegisteredGzBinding;
import com.tortevex.mm.home.model.bean.ArrangeWaterListDTO;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;

import java.util.List;

/**
 * 挂号预约----确认信息
 */

public class RegisteredAppointmentGzFragment extends BaseSupportFragment<FragmentRegisteredGzBinding> {

    /**
     * Target slot; while it is null the pay button does nothing.
     */
    ArrangeWaterListDTO waterListDTO;

    /**
     * Order being changed; it stays empty when the argument is missing, and an empty id blocks the
     * edit request.
     */
    private String untiteRegOrderId = "";

    @Override
    protected FragmentRegisteredGzBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegisteredGzBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {

        Bundle bundle=getArguments();
        if(bundle!=null){
            waterListDTO= bundle.getParcelable("data");
            untiteRegOrderId = bundle.getString("regOrderId","");
            if(waterListDTO!=null){
                binding.tvDoctor.setText(waterListDTO.doctorName);
                binding.tvHospital.setText(waterListDTO.hospitalName);

                // 1 picks the first visit-type label, any other value the second, with getInt
                // giving 0 for a missing key.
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

                // The fee is divided by 100 for display, and no coupon is applied on this screen,
                // so both rows show the same amount.
                binding.tvFree.setText(waterListDTO.registerFee/100+"元");
                binding.tvPrice.setText("  ¥"+waterListDTO.registerFee/100);

            }
        }
    }

    @Override
    protected void initData() {
        new MeRepository(activity).queryRegWaterList(untiteRegOrderId).subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AppointListDTO>> t) {
                if (t.code.intValue() == 10000) {
                    if(t.result!=null){
                        // The patient name is shown only when the lookup returns exactly one
                        // entry; any other size leaves the row as laid out.
                        if(t.result.size() ==1){
                            binding.tvPerson.setText(t.result.get(0).name);
                        }
                    }
                } else {
                    ToastUtils.showToast(t.message);
                }
            }

            @Override
            protected void onFinish() {

            }
        });

        HomeRepository repository=new HomeRepository(getActivity());
        binding.tvPay.setOnClickListener(v->{
            if (waterListDTO == null) {
                return;
            }
            if(untiteRegOrderId.equals("")){
                return;
            }
            // timeId is sent as a string while the other slot fields are passed as they are.
            repository.editRegwater(untiteRegOrderId,waterListDTO.registerDate, waterListDTO.timeId.toString(),waterListDTO.doctorUid,waterListDTO.hospitalId,waterListDTO.arrangeType).subscribe(new KKMSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse t) {
                    if(t.code.intValue()==10000){
                        ToastUtils.showToast("已经成功改诊");
                        // On success the hosting activity is finished, leaving this screen; on
                        // failure the server message is toasted and the screen stays open.
                        getActivity().finish();
                    }else {
                        ToastUtils.showToast(t.message);
                    }
                }

                @Override
                protected void onFinish() {

                }
            });

        });
    }

}
