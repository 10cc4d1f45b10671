/*
 * Shows a patient one prescription visit and lets them pay for it. initViews only finds the
 * prescription id. Each onResume calls getData, so the screen refetches whenever it returns to the
 * foreground, and initPrescriptionInfo redraws from the new bean. In the paid state
 * (prescriptState 2) the drug list is shown and the pay bar is hidden. Otherwise the drugs stay
 * hidden and setBottomPrice loads payment methods into payMethodBeans. The pay button runs
 * getPayParams, which creates a third-party payment order once, caches it in bookServiceBean and
 * passes it to WxPayUtils.
 */
package com.tortevex.mm.home.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanevio.baseproject.base.XBaseLazyFragment;
import com.quanevio.baseproject.utils.DateUtils;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.FragmentPrescriptionDetailForUserBinding;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.home.model.bean.PayMethodBean;
import com.tortevex.mm.home.model.bean.VisitPrescriptBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.msg.work.model.bean.DrugBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;
import com.tortevex.mm.utils.WxPayUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PrescriptionDetailForUserFragment extends XBaseLazyFragment<FragmentPrescriptionDetailForUserBinding> {

    /**
     * Filled by queryPayMethods in setBottomPrice when the response code is 10000. getPayParams
     * uses only the first entry and refuses to start while this list is null or empty.
     */
    List<PayMethodBean> payMethodBeans;
    /**
     * The order returned by createThirdPay. Once set, later taps reuse it for the life of this
     * fragment instance instead of creating another order.
     */
    BookServiceBean bookServiceBean;
    BookServiceBean bookServicePayBean;
    String prescriptionId = "";
    private VisitPrescriptBean visitPrescriptBean;

    public static final String PRESCRIPTION_KEY = "PRESCRIPTION_KEY";
    
    @Override
    protected FragmentPrescriptionDetailForUserBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrescriptionDetailForUserBinding.inflate(inflater,container,true);
    }

    @Override
    protected void initViews() {
        // The id is read first as a direct extra, then from inside a "data" bundle extra, so
        // either way of packing the intent works. getData later sends whatever was found here.
        prescriptionId = getActivity().getIntent().getStringExtra(PRESCRIPTION_KEY);
        if (StringUtils.isEmpty(prescriptionId) && getActivity().getIntent().getBundleExtra("data")!=null){
            prescriptionId = getActivity().getIntent().getBundleExtra("data").getString(PRESCRIPTION_KEY);
        }
    }

    /**
     * Fetches the visit by prescriptionId and redraws on success. Because onResume calls it, it
     * runs again on every resume.
     */
    private void getData(){
        WorkRepository workRepository = new WorkRepository(getActivity());
        workRepository.getVisitPrescriptById(prescriptionId)
                .subscribe(new KKMSubscriber<BaseResponse<VisitPrescriptBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VisitPrescriptBean> data) {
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
        // Only state 2 counts as paid. Every other state, including 4 and 5, takes the unpaid path
        // below.
        boolean isPay = visitPrescriptBean.prescriptState==2?true:false;
        binding.llPaySuccess.setVisibility(isPay?View.VISIBLE:View.GONE);
        binding.tvPriceTotal.setText("¥"+getPayPrice());

        // The background drawable of the result card follows isPay, the same flag that shows
        // llPaySuccess.
        binding.llConsultationResult.setBackground(isPay?getResources().getDrawable(R.drawable.bg_radius_16_top_color_white):getResources().getDrawable(R.drawable.bg_radius_16_color_white));

        binding.etConsultationResult.setText(visitPrescriptBean.consultationResult);

        binding.etTotalDose.setText(visitPrescriptBean.totalDose);
        binding.etDailyDose.setText(visitPrescriptBean.dailyDose);
        binding.etNum.setText(visitPrescriptBean.num);

        binding.etAdvice.setText(visitPrescriptBean.advice);

        binding.etConsultationFee.setText(visitPrescriptBean.consultationFee/100+"元");
        binding.etAgentFee.setText(visitPrescriptBean.agentFee/100+"元");

        setPrescriptionInfo(isPay);
        setBottomPrice(isPay);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetching here rather than in initViews means a payment completed in another app shows
        // as paid when the user returns.
        getData();
    }

    private void setPrescriptionInfo(boolean isPay){
        if (visitPrescriptBean.retPrescript == null || visitPrescriptBean.retPrescript.prescriptItems == null || visitPrescriptBean.retPrescript.prescriptItems.size() ==0) return;

        binding.clPrescription.setVisibility(View.VISIBLE);
        // Unpaid users see the placeholder image and text instead of the drug list. The list text
        // is still built below but stays hidden.
        binding.tvPrescription.setVisibility(isPay?View.VISIBLE:View.GONE);
        binding.ivPrescriptionNoPay.setVisibility(isPay?View.GONE:View.VISIBLE);
        binding.tvPrescriptionNoPay.setVisibility(isPay?View.GONE:View.VISIBLE);

        StringBuffer sb = new StringBuffer();
        // Joins each drug as name, quantity and unit, with "、" between items and none after the
        // last. For example, (X,2,g) and (Y,3,g) give "X2g、Y3g".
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
        binding.tvDoctorName.setText("医生："+visitPrescriptBean.doctorName);
        // Without insertTime the date line keeps its layout text. The doctor name is already set
        // before this return.
        if (StringUtils.isEmpty(visitPrescriptBean.insertTime))return;
        String date = DateUtils.formatTimeInMillis(DateUtils.dateToUnixTimestamp(visitPrescriptBean.insertTime));
        binding.tvDate.setText("日期："+date);

    }

    /**
     * Paid visits hide the pay bar and skip the payment method query. Unpaid visits show the
     * total, attach the pay listener and query the methods. Since this runs on every redraw, each
     * resume repeats the query and replaces payMethodBeans on success.
     */
    private void setBottomPrice(boolean isPay){
        if (isPay){
            binding.llBottom.setVisibility(View.GONE);
            return;
        }

        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvPrice.setText("¥"+getPayPrice());
        binding.btPay.setOnClickListener(v->getPayParams());

        HomeRepository homeRepository = new HomeRepository(getActivity());
        homeRepository.queryPayMethods()
                .subscribe(new KKMSubscriber<BaseResponse<List<PayMethodBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PayMethodBean>> data) {
                        if (data.code == 10000){
                            payMethodBeans = data.result;
                        }
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Adds the three fees as BigDecimal, then divides by 100, rounding half-up to two decimals.
     * For example, 1500 + 2000 + 350 returns "38.50".
     */
    private String getPayPrice(){
        BigDecimal visitFee = new BigDecimal(String.valueOf(visitPrescriptBean.visitFee));
        BigDecimal consultationFee = new BigDecimal(String.valueOf(visitPrescriptBean.consultationFee));
        BigDecimal agentFee = new BigDecimal(String.valueOf(visitPrescriptBean.agentFee));
        BigDecimal hundred = new BigDecimal("100");

        return visitFee.add(consultationFee).add(agentFee).divide(hundred,2,RoundingMode.HALF_UP).toString();
    }

    /**
     * On the first tap, with no cached order, payment methods must already be loaded. It shows a
     * loading dialog and creates an order for visitOrderId using the first method. On code 10000
     * it caches the order and starts payment. A true result from WxPayUtils.pay sets the stored
     * prescription-paid flag. Later taps skip creation and pay again with the cached order.
     */
    private void getPayParams(){
        if (bookServiceBean == null){
            if (payMethodBeans == null || payMethodBeans.isEmpty()){
                ToastUtils.showToast("暂无可用支付方式，请稍后重试");
                return;
            }
            loading("订单创建中...");
            String userId = AppConfig.getInstance().userInfo.userId;
            WorkRepository workRepository = new WorkRepository(getActivity());
            workRepository.createThirdPay(userId,visitPrescriptBean.visitOrderId,payMethodBeans.get(0).payMethodId)
                    .subscribe(new KKMSubscriber<BaseResponse<BookServiceBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<BookServiceBean> data) {
                            if (data.code == 10000){

                                bookServiceBean = data.result;

                                boolean isPay = WxPayUtils.pay(getActivity(),bookServiceBean);
                                if (isPay){
                                    PreferenceManager.getInstance().setIsPrescriptPay(true);
                                }
                            }else{
                                ToastUtils.showToast(data.message);
                            }
                        }

                        @Override
                        protected void onFinish() {
                            // Closes the loading dialog that was opened before the order request.
                            cancelLoading();
                        }
                    });
        }else{
            WxPayUtils.pay(getActivity(),bookServiceBean);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLazyLoad() {

    }

}
