/*
 * Shows a paged list of one doctor's evaluations in a tall bottom dialog, plus a button that leads
 * either to an appointment list or to that doctor's detail screen. setDoctorId must be called
 * before the dialog is first shown, because onCreate immediately requests page 1 with the current
 * doctorId. Each successful page is appended to the adapter's data and only then advances
 * pageIndex, so the load-more listener always asks for the page after the last one received. The
 * button runs goToSpecial, which looks for this doctor in the records from queryRegisterList and
 * otherwise falls back to gotoDoctor, which fetches the doctor's record and opens
 * DoctorDetailActivity.
 */
package com.tortevex.mm.home.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevio.baseproject.utils.android.ScreenUtils;
import com.quanevio.baseproject.utils.android.ToastUtils;
import com.quanevio.baseproject.view.dialog.BaseDialog;
import com.quanevio.baseproject.view.view.LoadMoreRecyclerView;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.DialogBottomEvaluateListBinding;
import com.tortevex.mm.home.model.bean.DoctorListBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.home.ui.activity.DoctorDetailActivity;
import com.tortevex.mm.me.adapter.EvaluateListAdapter;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.me.model.bean.EvaluateDTO;
import com.tortevex.mm.me.model.repository.MeRepository;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomEvaluateListDialog extends BaseDialog {
    DialogBottomEvaluateListBinding binding;
    EvaluateListAdapter adapter;
    List<EvaluateDTO> list;
    FragmentActivity fragmentActivity;
    /**
     * Boxed so it can stay null until setDoctorId is called. gotoDoctor unboxes it to int, so it
     * must be set before the button is used.
     */
    private Integer doctorId;
    /**
     * The last page that loaded successfully. It is updated only in the success branch of
     * getEvaluateList.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    public BottomEvaluateListDialog(FragmentActivity activity) {
        super(activity);
        this.fragmentActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomEvaluateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(view -> dismiss());

        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvEvaluateList.setLayoutManager(linearLayoutManager);

        adapter = new EvaluateListAdapter(fragmentActivity, R.layout.fragment_evaluate_list_item, list);
        binding.rvEvaluateList.setAdapter(adapter);
        // The adapter starts on this empty list. Later pages are appended through
        // adapter.getData() rather than through this field.
        adapter.setList(list);
        binding.rvEvaluateList.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void loadMore() {
                // A failed page leaves pageIndex unchanged, so the next load-more request asks for
                // the same page again.
                getEvaluateList(pageIndex + 1, pageSize);
            }
        });
        binding.tvGotoSpecical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSpecial();
                dismiss();
            }
        });
        getEvaluateList(pageIndex, pageSize);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // Four fifths of the screen height, taller than the three-fifths tag dialogs; for
            // example, 2000 px gives 1600 px.
            params.height = ScreenUtils.getScreenHeight() * 4 / 5;
            params.width = ScreenUtils.getScreenWidth();
            window.setAttributes(params);
        }
    }

    public void getEvaluateList(int pIndex, int pSize) {
        new MeRepository(fragmentActivity)
                .queryEvaluateList("",doctorId,pIndex,pSize)
                .subscribe(new KKMSubscriber<BaseResponse<List<EvaluateDTO>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<EvaluateDTO>> response) {
                        // Only code 10000 appends results. Any other code leaves both the list and
                        // pageIndex as they were.
                        if(response.code == 10000) {
                            pageIndex = pIndex;
                            // Notifies only the inserted range. For example, 20 existing items
                            // plus 20 new ones notifies positions 20 to 39 without rebinding the
                            // first page.
                            int itemCount = adapter.getData().size();
                            adapter.getData().addAll(response.result);
                            adapter.notifyItemRangeInserted(itemCount,response.result.size());
                            // The total arrives with every page, but the header is written only
                            // when page 1 loads.
                            if(pIndex == 1) {
                                binding.tvEvaluateNum.setText("诊后评价 " + response.totalProperty + "条");
                            }
                        }
                    }
                    @Override
                    protected void onFinish() {
                        // Sits outside the code check, so the load-more state is cleared whatever
                        // code came back.
                        binding.rvEvaluateList.completeLoadMore();
                    }
                });


    }


    public void setDoctorId(int doctorId){
        this.doctorId = doctorId;
    }

    public void goToSpecial(){


        new MeRepository(fragmentActivity).queryRegisterList(5,7,0,10)
                .subscribe(new KKMSubscriber<BaseResponse<List<AppointListDTO>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AppointListDTO>> response) {
                        // A failed or empty result goes straight to the doctor detail path. A
                        // non-empty result is acted on only when checkLogin passes; if it fails,
                        // nothing further happens here.
                        if(response.code == 10000 && response.result != null && response.result.size()>0){
                            if(LoginUtils.checkLogin(fragmentActivity, 0)){
                                boolean isSpecial = false;
                                for (AppointListDTO item:response.result) {
                                    // Stops at the first matching record, because one match is
                                    // enough to choose the appointment screen.
                                    if(item.doctorUid.equals(doctorId)){
                                        isSpecial = true;
                                        break;
                                    }
                                }
                                if(isSpecial){
                                    MeCommonActivity.startActivityMineCommonActivity(fragmentActivity
                                            ,4
                                            ,fragmentActivity.getString(R.string.my_appoin)
                                            ,7);
                                }else{

                                    gotoDoctor(doctorId);
                                }

                            }
                        }else{
                            gotoDoctor(doctorId);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });


    }



    /**
     * The parameter shadows the field. Callers pass the field, which is unboxed here.
     */
    private void gotoDoctor(int doctorId) {
        new HomeRepository(fragmentActivity).queryDoctorInfo(doctorId)
                .subscribe(new KKMSubscriber<BaseResponse<List<DoctorListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DoctorListBean>> response) {
                        if (response.code == 10000 && response.result != null && response.result.size()>0) {
                            // Only the first returned record is opened. A failed or empty response
                            // shows the server message instead.
                            DoctorListBean item = response.result.get(0);
                            Intent intent1 = new Intent(fragmentActivity, DoctorDetailActivity.class);
                            intent1.putExtra("data", item);
                            fragmentActivity.startActivity(intent1);
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }
}
