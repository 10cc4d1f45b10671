/*
 * Lets the user type a query, search patients and open a chat with a chosen result. initViews
 * reads the list type from the launching intent. That type picks the adapter mode and also which
 * repository query doSearch runs. A search disposes any pending earlier subscriber and shows a
 * loading dialog. On success code 10000 it replaces or appends to the shared datas list that backs
 * the adapter, and onFinish closes the dialog. Tapping a row starts KMMDoctorChatActivity with
 * that row's userId and bean.
 */
package com.tortevex.mm.msg.work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.quanevio.baseproject.configs.BaseProjectConfig;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.view.loading.CommonLoading;
import com.tortevex.mm.R;
import com.tortevex.mm.activity.BaseActivity;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.databinding.ActivityImSearchBinding;
import com.tortevex.mm.msg.work.adapter.PatientListAdapter;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 患者搜索界面
 * <p>
 */
public class PatientListSearchActivity extends BaseActivity<ActivityImSearchBinding> {

    WorkRepository workRepository;
    PatientListAdapter adapter;
    int page = 1;
    CommonLoading mCommonLoading;
    /**
     * Holds the request in flight, so that a new search can dispose it before its result arrives.
     */
    KKMSubscriber<BaseResponse<List<PatientBean>>> kkmSubscriber;
    String input;
    /**
     * The adapter is built on this same list, and doSearch changes it in place and then notifies
     * the adapter. Assigning a new list here would detach it from the adapter.
     */
    List<PatientBean> datas = new ArrayList<>();
    /**
     * Starts as doctor search; initViews overwrites it from the "listType" extra.
     */
    public int listType = PatientListSearchActivity.TYPE_DOCTOR_SEARCH;


    public static final int TYPE_DOCTOR_SEARCH = 0;
    public static final int TYPE_ASSIS_SEARCH = 1;

    /**
     * Puts no "listType" extra on the intent, so the screen falls back to TYPE_DOCTOR_SEARCH.
     * Nothing starts when fastClick() returns false.
     */
    public static void actionStart(Context context) {
        if (fastClick()) {
            Intent intent = new Intent(context, PatientListSearchActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Of the list types, only TYPE_DOCTOR_SEARCH and TYPE_ASSIS_SEARCH select a query in doSearch.
     */
    public static void actionStart(Context context, int type) {
        if (fastClick()) {
            Intent intent = new Intent(context, PatientListSearchActivity.class);
            intent.putExtra("listType", type);
            context.startActivity(intent);
        }
    }


    @Override
    protected ActivityImSearchBinding getViewBinding() {
        return ActivityImSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        listType = getIntent().getIntExtra("listType", PatientListSearchActivity.TYPE_DOCTOR_SEARCH);
        workRepository = new WorkRepository(PatientListSearchActivity.this);
        binding.inputSearch.setHint("搜索姓名、电话、备注");
        binding.tvBack.setOnClickListener(v -> finish());
        LinearLayoutManager mSessionLayoutManager = new LinearLayoutManager(this);
        mSessionLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvResult.setLayoutManager(mSessionLayoutManager);
        // Doctor search uses adapter mode 0, and every other list type uses mode 2.
        if(listType==TYPE_DOCTOR_SEARCH){
            adapter = new PatientListAdapter(R.layout.item_patient_list, datas,0);
       }else{
            adapter = new PatientListAdapter(R.layout.item_patient_list, datas,2);
       }
        binding.rvResult.setAdapter(adapter);
        mCommonLoading = new CommonLoading(PatientListSearchActivity.this, BaseProjectConfig.loadingMessage);
        Gson gson = new Gson();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Because the adapter was built on datas, a click position indexes this list
                // directly.
                PatientBean patientBean = datas.get(position);
                if (patientBean == null) {
                    return;
                }
                String doctorUid = patientBean.userId;
                KMMDoctorChatActivity.actionStart(PatientListSearchActivity.this,doctorUid,patientBean);
            }
        });
        // Clears the stored query and the field. The text watcher then hides this button, since
        // the length drops to 0.
        binding.ivDelete.setOnClickListener(v -> {
            input = "";
            binding.inputSearch.setText("");
        });


        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so an empty or whitespace-only query sends no request.
                input = binding.inputSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(input)) {
                    doSearch(input);
                }


            }
        });

        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the clear button between VISIBLE and INVISIBLE, so it keeps its space
                // in the layout. It only acts when the current state differs.
                if (s.length() == 0) {
                    if (binding.ivDelete.getVisibility() == View.VISIBLE) {
                        binding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.ivDelete.getVisibility() == View.INVISIBLE) {
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void registerListener() {

    }


    /**
     * Any exception from showing the dialog is swallowed, so doSearch still goes on to send the
     * request.
     */
    public void loading(String message) {
        try {
            initLoading(message);
        } catch (Exception e) {

        }
    }

    private void initLoading(String message) {
        if (this.mCommonLoading != null) {
            this.mCommonLoading.showLoading(message);
        }
    }

    public void cancelLoading() {
        if (mCommonLoading != null) {
            mCommonLoading.closeLoading();
        }
    }


    /**
     * Disposing the old subscriber first means only the latest query can change the list.
     */
    private void doSearch(String query) {
        if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
            kkmSubscriber.dispose();
        }
        kkmSubscriber = new KKMSubscriber<BaseResponse<List<PatientBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PatientBean>> o) {
                // A response with any other code leaves the list and the empty view as they were.
                if (o.code == 10000) {
                    // When page is above 1, results are appended. For example, with 20 rows shown
                    // and 10 results, oldSize is 20 and rows 20 to 29 are inserted. An empty later
                    // page changes nothing.
                    if (page > 1) {
                        //加载
                        if (o.result.size() > 0) {
                            binding.viewEmpty.getRoot().setVisibility(View.GONE);
                            // oldSize is read before addAll, so the inserted range starts at the
                            // old end of the list.
                            int oldSize = adapter.getData().size();
                            datas.addAll(o.result);
                            adapter.notifyItemRangeInserted(oldSize, o.result.size());
                        }
                    } else {
                        //刷新
                        if (o.result.isEmpty()) {
                            // An empty first page clears datas and shows the empty view.
                            datas.clear();
                            adapter.notifyDataSetChanged();
                            binding.viewEmpty.getRoot().setVisibility(View.VISIBLE);
                            binding.viewEmpty.getRoot().setBackgroundColor(Color.WHITE);
                            binding.viewEmpty.ivEmtyHit.setImageResource(R.mipmap.bg_no_search);
                            binding.viewEmpty.tvEmtyHit.setText("暂无信息～");
                        } else {
                            // A non-empty first page hides the empty view and replaces the whole
                            // list.
                            binding.viewEmpty.getRoot().setVisibility(View.GONE);
                            if(datas.size()>0){
                                datas.clear();
                            }
                            datas.addAll(o.result);
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            @Override
            protected void onFinish() {
                cancelLoading();
            }
        };
        // The dialog is shown before subscribing, and the subscriber's onFinish closes it.
        loading("正在处理，请稍后...");
        if (listType == TYPE_DOCTOR_SEARCH) {
            // The current page number and the trimmed query go to the repository, and the result
            // arrives in kkmSubscriber.
            workRepository.queryDoctorUserPage(page, query).subscribe(kkmSubscriber);
        } else if (listType == TYPE_ASSIS_SEARCH) {
            workRepository.queryDoctorUserAssistantPage(page, query).subscribe(kkmSubscriber);
        }
    }

}
