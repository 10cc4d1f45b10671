/*
 * Lets a doctor attach a diagnosis and a prescription to a patient's registered visit. The visit
 * id and doctor uid are read from the fragment arguments, and the visit record is fetched to fill
 * the patient header. Import, add and edit all open other screens through one shared result
 * launcher, and whatever prescription comes back replaces the current one. Any change to the fees,
 * the dose count or the prescription recomputes the displayed totals. Submitting validates the
 * form, saves the visit prescription, then sends the custom-medication notice, and only then
 * closes the activity.
 */
package com.tortevex.mm.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentUserPrescriptionAddBinding;
import com.tortevex.mm.home.model.bean.VisitPrescriptBean;
import com.tortevex.mm.home.ui.activity.HomeCommonActivity;
import com.tortevex.mm.interfaces.MyTextWatcher;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;
import com.tortevex.mm.msg.work.ui.activity.ImportPrescriptionActivity;

import java.math.BigDecimal;
import java.util.Iterator;

public class UserPrescriptionAddFragment extends XBaseLazyFragment<FragmentUserPrescriptionAddBinding> {

    /**
     * Visit record from queryRegisterById; it stays null until that request succeeds, and
     * saveUserPrescription refuses to submit without it.
     */
    private AppointListDTO appointListDTO;

    private String regOrderId;

    /**
     * Passed to the import, add and edit screens so they work on this doctor's prescriptions.
     */
    private int doctorUid;

    /**
     * The prescription being attached, or null when there is none. It is replaced by each launcher
     * result and cleared by delete, and it drives the prescription card, the drug price and
     * whether submit is allowed.
     */
    private PrescriptionBean prescriptionBean;

    @Override
    protected FragmentUserPrescriptionAddBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserPrescriptionAddBinding.inflate(inflater,container,true);
    }

    /**
     * One launcher serves import, add and edit, so every result arrives in the same callback.
     */
    ActivityResultLauncher<Intent> selectPrescriptionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered in onCreate, because androidx rejects registerForActivityResult once
        // the fragment has reached STARTED.
        selectPrescriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if(intent==null) return;
                    // If the extra is missing, prescriptionBean becomes null, and
                    // setPrescriptionInfo then hides the prescription card.
                    prescriptionBean = intent.getParcelableExtra("prescriptionBean");
                    if(prescriptionBean!=null && prescriptionBean.prescriptItems!=null && prescriptionBean.prescriptItems.size()>0){
                        Iterator<DrugBean> iterator = prescriptionBean.prescriptItems.iterator();
                        while (iterator.hasNext()){
                            // Drops drug rows with no name, so the summary text and the price are
                            // built only from named drugs.
                            if(TextUtils.isEmpty(iterator.next().drugName)){
                                iterator.remove();
                            }
                        }
                    }
                    // Runs for any OK result, which also refreshes the totals through setPriceAll.
                    setPrescriptionInfo();
                }
            }
        });
    }

    /**
     * Left empty; loading is done in initViews.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            regOrderId = bundle.getString("regOrderId");
            doctorUid = bundle.getInt("doctorUid");
            //请求就诊记录
            queryRegisterById(regOrderId);
        }

        // the dosing remembered from the last saved prescription
        ((FragmentUserPrescriptionAddBinding) binding).etTotalDose.setText(PreferenceManager.getInstance().getUserPrescriptionTotalDoseDefault());
        ((FragmentUserPrescriptionAddBinding) binding).etDailyDose.setText(PreferenceManager.getInstance().getUserPrescriptionDailyDoseDefault());
        ((FragmentUserPrescriptionAddBinding) binding).etNum.setText(PreferenceManager.getInstance().getUserPrescriptionNumDefault());

        Drawable img = getContext().getResources().getDrawable(R.drawable.pay_success);
        img.setBounds(0, 0, DimensUtils.dp2px(getContext(),18), DimensUtils.dp2px(getContext(),18));

        //导入处方
        ((FragmentUserPrescriptionAddBinding) binding).tvImport.setOnClickListener(view -> {
            ImportPrescriptionActivity.open(getActivity(),selectPrescriptionLauncher,doctorUid);
        });

        //新增处方
        ((FragmentUserPrescriptionAddBinding) binding).tvAdd.setOnClickListener(view -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("doctorUid",doctorUid);
            // With no prescription yet, the add screen opens in type 1 (new). Otherwise it acts as
            // edit, sending type 2 with the current bean.
            if(prescriptionBean==null){
                bundle1.putInt("type", 1);
                HomeCommonActivity.startActivity(getActivity(), selectPrescriptionLauncher,10, "添加处方",bundle1);
            } else{
                bundle1.putParcelable("prescriptionBean",prescriptionBean);
                bundle1.putInt("type", 2);
                HomeCommonActivity.startActivity(getActivity(), selectPrescriptionLauncher,10, "编辑处方",bundle1);
            }
        });

        //编辑处方
        ((FragmentUserPrescriptionAddBinding) binding).tvEdit.setOnClickListener(view -> {
            // Edit does nothing until a prescription exists.
            if(prescriptionBean==null) return;
            Bundle bundle1 = new Bundle();
            bundle1.putInt("doctorUid",doctorUid);
            bundle1.putParcelable("prescriptionBean",prescriptionBean);
            bundle1.putInt("type", 2);
            HomeCommonActivity.startActivity(getActivity(), selectPrescriptionLauncher,10, "编辑处方",bundle1);
        });

        //删除处方
        ((FragmentUserPrescriptionAddBinding) binding).tvDelete.setOnClickListener(view -> {
            // Clearing the bean hides the card and drops the drug cost from the total.
            prescriptionBean = null;
            setPrescriptionInfo();
        });

        ((FragmentUserPrescriptionAddBinding) binding).etFee.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // While the total-dose field is empty the total is not recomputed, so the last
                // displayed totals remain.
                if(TextUtils.isEmpty(((FragmentUserPrescriptionAddBinding) binding).etTotalDose.getText())) return;
                setPriceAll();
            }
        });

        ((FragmentUserPrescriptionAddBinding) binding).etAgentFee.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(((FragmentUserPrescriptionAddBinding) binding).etTotalDose.getText())) return;
                setPriceAll();
            }
        });

        ((FragmentUserPrescriptionAddBinding) binding).etTotalDose.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Re-runs on dose changes because both the drug cost and the agent fee scale with
                // the total dose.
                if(TextUtils.isEmpty(((FragmentUserPrescriptionAddBinding) binding).etTotalDose.getText())) return;
                setPriceAll();
            }
        });

        //提交
        ((FragmentUserPrescriptionAddBinding) binding).btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in order: diagnosis, prescription, total dose, daily dose,
                        // doses per day, then advice. The first failure shows a toast, focuses
                        // that field where there is one, and stops.
                        VisitPrescriptBean bean = new VisitPrescriptBean();
                        bean.consultationResult = ((FragmentUserPrescriptionAddBinding) binding).etConsultationResult.getText().toString();
                        if(StringUtils.isEmpty(bean.consultationResult)){
                            ToastUtils.showToast("请输入诊断结果！");
                            ((FragmentUserPrescriptionAddBinding) binding).etConsultationResult.requestFocus();
                            return;
                        }
                        if(prescriptionBean==null){
                            ToastUtils.showToast("您还没有开处方呢！");
                            return;
                        }
                        bean.totalDose = ((FragmentUserPrescriptionAddBinding) binding).etTotalDose.getText().toString();
                        if(StringUtils.isEmpty(bean.totalDose)){
                            ToastUtils.showToast("请输入总剂数！");
                            ((FragmentUserPrescriptionAddBinding) binding).etTotalDose.requestFocus();
                            return;
                        }
                        // Stored as the next default as soon as it passes, so it persists even if
                        // a later check blocks the submit; the same holds for the daily dose and
                        // num.
                        PreferenceManager.getInstance().setUserPrescriptionTotalDoseDefault(bean.totalDose);

                        bean.prescriptId = prescriptionBean.id;
                        // Computed after the total dose is known to be non-empty, so the drug cost
                        // is multiplied by the entered dose count.
                        bean.visitFee = getPrescriptionPrice();
                        bean.dailyDose = ((FragmentUserPrescriptionAddBinding) binding).etDailyDose.getText().toString();
                        if(StringUtils.isEmpty(bean.dailyDose)){
                            ToastUtils.showToast("请输入每日剂数！");
                            ((FragmentUserPrescriptionAddBinding) binding).etDailyDose.requestFocus();
                            return;
                        }
                        PreferenceManager.getInstance().setUserPrescriptionDailyDoseDefault(bean.dailyDose);

                        bean.num = ((FragmentUserPrescriptionAddBinding) binding).etNum.getText().toString();
                        if(StringUtils.isEmpty(bean.num)){
                            ToastUtils.showToast("请输入每剂分几次数！");
                            ((FragmentUserPrescriptionAddBinding) binding).etNum.requestFocus();
                            return;
                        }
                        PreferenceManager.getInstance().setUserPrescriptionNumDefault(bean.num);

                        bean.advice = ((FragmentUserPrescriptionAddBinding) binding).etAdvice.getText().toString();
                        if(StringUtils.isEmpty(((FragmentUserPrescriptionAddBinding) binding).etAdvice.getText().toString())){
                            ToastUtils.showToast("请输入医嘱提醒！");
                            ((FragmentUserPrescriptionAddBinding) binding).etAdvice.requestFocus();
                            return;
                        }

                        // Empty or a lone "." counts as 0. Otherwise the amount is ×100 and
                        // truncated, so "12.345" gives 1234.5, which becomes 1234.
                        bean.consultationFee = ((FragmentUserPrescriptionAddBinding) binding).etFee.getText().toString().equals("")||".".equals(((FragmentUserPrescriptionAddBinding) binding).etFee.getText().toString())?0:new BigDecimal(((FragmentUserPrescriptionAddBinding) binding).etFee.getText().toString()).multiply(new BigDecimal("100")).intValue();

                        // The agent fee is entered per dose and sent for the whole course: "1.5"
                        // with a total dose of 4 gives 150 × 4 = 600.
                        bean.agentFee = ((FragmentUserPrescriptionAddBinding) binding).etAgentFee.getText().toString().equals("")||".".equals(((FragmentUserPrescriptionAddBinding) binding).etAgentFee.getText().toString())?0:new BigDecimal(((FragmentUserPrescriptionAddBinding) binding).etAgentFee.getText().toString()).multiply(new BigDecimal("100")).intValue()*getTotalDose();

                        saveUserPrescription(bean);
                    }
                });
    }

    /**
     * Sums retailPrice × num over the items, skipping any with drugId 0. Building the BigDecimals
     * from strings keeps the decimal values exact until the final intValue.
     */
    private int getPrescriptionPrice(){
        if(prescriptionBean == null ) return 0;
        BigDecimal decimal = new BigDecimal("0.0000");
        for (DrugBean drugBean : prescriptionBean.prescriptItems){
            if(drugBean.drugId.intValue()!=0)
                decimal = decimal.add(new BigDecimal(String.valueOf(drugBean.retailPrice)).multiply(new BigDecimal(String.valueOf(drugBean.num))));
        }
        // Gives the drug cost in fen for the whole course: the per-dose sum ×100 × total doses.
        // For example, 2.5 × 4 = 10.0000, and with 3 doses that is 10 × 100 × 3 = 3000.
        // intValue drops any fractional fen.
        return decimal.multiply(new BigDecimal("100")).multiply(new BigDecimal(getTotalDose())).intValue();
    }

    /**
     * An empty field counts as 0 doses, which zeroes both the drug cost and the agent fee.
     */
    private int getTotalDose(){
        String totalDose = ((FragmentUserPrescriptionAddBinding) binding).etTotalDose.getText().toString();
        return StringUtils.isEmpty(totalDose)?0:Integer.parseInt(totalDose);
    }

    /**
     * 保存就诊处方记录
     */
    private void saveUserPrescription(VisitPrescriptBean bean){
        // Null when the visit request failed or has not yet returned, or when no arguments were
        // given.
        if(appointListDTO==null){
            ToastUtils.showToast("获取用户预约就诊记录失败。");
            return;
        }
        // The save and the notice are chained: the notice is sent only after the save succeeds,
        // using the id it returns.
        new WorkRepository(getActivity()).saveVisitPrescript(appointListDTO,bean)
                .subscribe(new KKMSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> baseResponse) {
                        // Code 10000 marks success; any other response shows the server's message.
                        if(baseResponse!=null && baseResponse.code == 10000){
                            // The id of the saved record, which the custom-medication request
                            // needs.
                            int visitPrescriptId = baseResponse.result;
                            ToastUtils.showToast("保存成功。");
                            //发送自定义药品
                            sendCustomMedication(visitPrescriptId);
                        }else{
                            ToastUtils.showToast(baseResponse.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }


    /**
     * 发送自定义药品
     */
    private void sendCustomMedication(int visitPrescriptId){
        // Only a successful send closes the activity. On failure the form stays open, and the
        // record has already been saved.
        new WorkRepository(getActivity()).sendCustomMedication(visitPrescriptId)
                .subscribe(new KKMSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        if(baseResponse!=null && baseResponse.code == 10000){
                            ToastUtils.showToast("已发送收款信息给用户。");
                            //关闭当前页面
                            getActivity().finish();
                        }else{
                            ToastUtils.showToast(baseResponse.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }


    /**
     * 请求就诊记录
     */
    private void queryRegisterById(String regOrderId){
        // On success stores the visit record, which enables submitting, and fills the patient
        // header.
        new MeRepository(getActivity()).queryRegisterById(regOrderId)
                .subscribe(new KKMSubscriber<BaseResponse<AppointListDTO>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppointListDTO> baseResponse) {
                        if(baseResponse!=null && baseResponse.code == 10000){
                            appointListDTO = baseResponse.result;
                            setPatientInfo();
                        }else{
                            ToastUtils.showToast(baseResponse.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * 设置患者信息
     */
    private void setPatientInfo(){
        // Guards against a call made before the visit record arrives.
        if(appointListDTO==null)return;
        ((FragmentUserPrescriptionAddBinding) binding).tvMemberName.setText("患者  " + appointListDTO.name);
        ((FragmentUserPrescriptionAddBinding) binding).tvMemberSex.setText( appointListDTO.sexName + " / " + appointListDTO.ageName +  " / " + appointListDTO.provinceName);
    }

    /**
     * 设置处方信息
     */
    private void setPrescriptionInfo(){
        // Hides the card when there is no prescription; the totals are still refreshed below.
        if(prescriptionBean == null) ((FragmentUserPrescriptionAddBinding) binding).clPrescription.setVisibility(View.GONE);
        else{
            ((FragmentUserPrescriptionAddBinding) binding).clPrescription.setVisibility(View.VISIBLE);
            // An empty item list leaves tvPrescription with its previous text.
            if(prescriptionBean.prescriptItems.size()>0){
                StringBuffer buffer = new StringBuffer();
                for(int i=0;i<prescriptionBean.prescriptItems.size();i++){
                    DrugBean drugBean = prescriptionBean.prescriptItems.get(i);
                    // Joins the entries with "、", each as name + quantity + unit, with no
                    // separator before the first.
                    if(i==0){
                        buffer.append(drugBean.drugName+drugBean.num+drugBean.units);
                    }else{
                        if(!TextUtils.isEmpty(drugBean.drugName))buffer.append("、"+drugBean.drugName+drugBean.num+drugBean.units);
                    }
                }
                String text = buffer.toString();
                ((FragmentUserPrescriptionAddBinding) binding).tvPrescription.setText(text);
            }
        }
        // Called on every prescription change so the totals follow the drug list.
        setPriceAll();
    }

    /**
     * 设置总计
     */
    private void setPriceAll(){
        // All amounts here are integers ×100 and are divided back for display.
        int prescriptionPrice = prescriptionBean == null ? 0 : getPrescriptionPrice();
        String feeText = ((FragmentUserPrescriptionAddBinding) binding).etFee.getText().toString();
        // Same parsing as at submit: empty or "." is 0, otherwise truncated after ×100.
        int feeFen = StringUtils.isEmpty(feeText)||".".equals(feeText)?0: new BigDecimal(feeText).multiply(new BigDecimal("100")).intValue();

        String AgentFee = ((FragmentUserPrescriptionAddBinding) binding).etAgentFee.getText().toString();
        // Uses the same per-dose × total-dose rule as the submitted agentFee, so the preview
        // matches what is sent.
        int agentFeeFen = StringUtils.isEmpty(AgentFee)||".".equals(AgentFee)?0: new BigDecimal(AgentFee).multiply(new BigDecimal("100")).intValue()*getTotalDose();

        ((FragmentUserPrescriptionAddBinding) binding).tvAgentallFee.setText(new BigDecimal(String.valueOf(agentFeeFen)).divide(new BigDecimal("100")).toString());

        ((FragmentUserPrescriptionAddBinding) binding).tvPriceAll.setText(new BigDecimal(String.valueOf(prescriptionPrice+feeFen+agentFeeFen)).divide(new BigDecimal("100")).toString());
    }

    /**
     * Left empty; the views and the data are set up in initViews.
     */
    @Override
    protected void initData() {

    }
}
