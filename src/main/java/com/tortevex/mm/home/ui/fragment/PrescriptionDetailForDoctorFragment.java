/*
 * Shows a doctor the details of one prescription visit and lets the doctor remind the patient to
 * buy the drugs. initViews finds the prescription id in the host activity's intent and fills the
 * dosage fields with stored defaults. It then fetches the visit through WorkRepository. The
 * success callback stores the bean in visitPrescriptBean, and initPrescriptionInfo fills every
 * view from it, replacing those defaults. The reminder link calls payTips, which reads the visit
 * id from that same stored bean.
 */
package com.tortevex.mm.home.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentPrescriptionDetailForDoctorBinding;
import com.tortevex.mm.home.model.bean.VisitPrescriptBean;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PrescriptionDetailForDoctorFragment extends XBaseLazyFragment<FragmentPrescriptionDetailForDoctorBinding> {

    /**
     * Set in initViews. It stays null if neither intent location holds the id, and the fetch is
     * still sent with that value.
     */
    String prescriptionId = "";
    /**
     * Set only by the fetch callback. It is null until the response arrives, which is why the
     * filling methods check for null first.
     */
    private VisitPrescriptBean visitPrescriptBean;

    public static final String PRESCRIPTION_KEY = "PRESCRIPTION_KEY";
    
    @Override
    protected FragmentPrescriptionDetailForDoctorBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrescriptionDetailForDoctorBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {
        // The id is read first as a direct extra, then from inside a "data" bundle extra, so
        // either way of packing the intent works.
        prescriptionId = getActivity().getIntent().getStringExtra(PRESCRIPTION_KEY);
        if (StringUtils.isEmpty(prescriptionId) && getActivity().getIntent().getBundleExtra("data")!=null){
            prescriptionId = getActivity().getIntent().getBundleExtra("data").getString(PRESCRIPTION_KEY);
        }

        Drawable drawable= getContext().getResources().getDrawable(R.drawable.pay_success);
        drawable.setBounds(0, 0, DimensUtils.dp2px(getContext(),18), DimensUtils.dp2px(getContext(),18));

        // Stored defaults show at once. initPrescriptionInfo overwrites all three fields when the
        // server's values arrive.
        binding.etTotalDose.setText(PreferenceManager.getInstance().getUserPrescriptionTotalDoseDefault());
        binding.etDailyDose.setText(PreferenceManager.getInstance().getUserPrescriptionDailyDoseDefault());
        binding.etNum.setText(PreferenceManager.getInstance().getUserPrescriptionNumDefault());


        WorkRepository workRepository = new WorkRepository(getActivity());
        workRepository.getVisitPrescriptById(prescriptionId)
                .subscribe(new KKMSubscriber<BaseResponse<VisitPrescriptBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitPrescriptBean> data) {
                        // A null result makes initPrescriptionInfo return at once, leaving the
                        // stored defaults on screen.
                        visitPrescriptBean = data.result;
                        initPrescriptionInfo();
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    private void initPrescriptionInfo(){
        if (visitPrescriptBean == null) return ;

        binding.tvStatus.setText(getPayStatusText(visitPrescriptBean.prescriptState));

        binding.tvPrice.setText("¥"+getPayPrice());
        // The reminder link shows only while the state is 1 (unpaid). INVISIBLE rather than GONE
        // keeps its space in the layout.
        binding.tvPayTips.setVisibility(visitPrescriptBean.prescriptState==1?View.VISIBLE:View.INVISIBLE);

        setPatientInfo();

        binding.etConsultationResult.setText(visitPrescriptBean.consultationResult);

        setPrescriptionInfo();
        binding.etTotalDose.setText(visitPrescriptBean.totalDose);
        binding.etDailyDose.setText(visitPrescriptBean.dailyDose);
        binding.etNum.setText(visitPrescriptBean.num);

        binding.etAdvice.setText(visitPrescriptBean.advice);

        binding.etConsultationFee.setText(visitPrescriptBean.consultationFee/100+"元");
        binding.etAgentFee.setText(visitPrescriptBean.agentFee/100+"元");

        // The listener is attached only after the bean exists, because payTips needs
        // visitPrescriptBean.id.
        binding.tvPayTips.setOnClickListener(v->payTips());
    }

    /**
     * Adds the visit, consultation and agent fees as BigDecimal, then divides by 100, rounding
     * half-up to two decimals. For example, 1500 + 2000 + 350 gives 3850, which returns "38.50".
     * Building each BigDecimal from the string form keeps the value exactly as printed.
     */
    private String getPayPrice(){
        BigDecimal visitFee = new BigDecimal(String.valueOf(visitPrescriptBean.visitFee));
        BigDecimal consultationFee = new BigDecimal(String.valueOf(visitPrescriptBean.consultationFee));
        BigDecimal agentFee = new BigDecimal(String.valueOf(visitPrescriptBean.agentFee));
        BigDecimal hundred = new BigDecimal("100");

        return visitFee.add(consultationFee).add(agentFee).divide(hundred,2,RoundingMode.HALF_UP).toString();
    }

    private void setPatientInfo(){
        if (visitPrescriptBean == null) return ;

        binding.tvMemberName.setText("患者"+"  "+ visitPrescriptBean.name);
        binding.tvMemberSex.setText(visitPrescriptBean.sexName+" / "+visitPrescriptBean.age+"岁"+" / "+visitPrescriptBean.provinceName);
    }

    private void setPrescriptionInfo(){
        // With no drug list, or an empty one, it returns without touching the views, so
        // clPrescription keeps the visibility set in its layout.
        if (visitPrescriptBean.retPrescript == null || visitPrescriptBean.retPrescript.prescriptItems == null || visitPrescriptBean.retPrescript.prescriptItems.size() ==0) return;

        binding.clPrescription.setVisibility(View.VISIBLE);
        StringBuffer sb = new StringBuffer();
        // Joins each drug as name, quantity and unit, with "、" between items and none after the
        // last. For example, items (X,2,g) and (Y,3,g) give "X2g、Y3g".
        for (int i = 0; i < visitPrescriptBean.retPrescript.prescriptItems.size(); i++) {
            DrugBean drugBean = visitPrescriptBean.retPrescript.prescriptItems.get(i);
            if (i == visitPrescriptBean.retPrescript.prescriptItems.size()-1){
                sb.append(drugBean.drugName+drugBean.num+drugBean.units);
            }else{
                sb.append(drugBean.drugName+drugBean.num+drugBean.units+"、");
            }
        }

        String str = sb.toString();
        binding.tvPrescription.setText(str);
    }

    /**
     * Asks the server to send the patient a purchase reminder for this visit. Response code 10000
     * shows a confirmation toast; any other response shows the server's message.
     */
    private void payTips(){
        WorkRepository workRepository = new WorkRepository(getActivity());
        workRepository.sendCustomMedication(visitPrescriptBean.id)
                .subscribe(new KKMSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        if (data != null && data.code == 10000){
                            ToastUtils.showToast("已提醒用户及时购药。");
                        }else{
                            ToastUtils.showToast(data.message);
                        }
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * Maps state 1 to unpaid, 2 to paid, 3 to expired while unpaid, 4 to refunding and 5 to
     * refunded. Any other value gives an empty string.
     */
    private String getPayStatusText(int status){
        return status == 1?"患者未支付":status==2?"患者已支付":status==3?"患者超时未支付，已失效":status==4?"退款中":status==5?"已退款":"";
    }
}
