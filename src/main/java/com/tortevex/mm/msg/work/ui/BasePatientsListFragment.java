package com.tortevex.mm.msg.work.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.base.KMMBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.msg.conversation.AssisConversationListFragment;
import com.tortevex.mm.msg.work.model.bean.PatientBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;
import com.tortevex.mm.msg.work.ui.fragment.ToBeSeenListFragment;
import com.tortevex.mm.msg.work.ui.fragment.WorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者列表基类，分页加载。listType：0 医生的全部患者，1 某天待接诊（date），2 助理的就诊患者。
 */
public abstract class BasePatientsListFragment extends KMMBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_TO_BE_SEEN = 1;
    public static final int TYPE_ASSIS = 2;

    public LinearLayout llRoot;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView patientList;
    protected List<PatientBean> data = new ArrayList<>();
    protected BaseQuickAdapter<PatientBean, BaseViewHolder> mAdapter;
    protected int page = 1;
    public int listType = TYPE_ALL;
    public String date = "";

    WorkRepository workRepository;
    KKMSubscriber<BaseResponse<List<PatientBean>>> kkmSubscriber;

    /**
     * Type 1 builds the day list of waiting patients, any other type the assistant's list.
     */
    public static Fragment newIntance(int type, String date) {
        Fragment fragment = type == TYPE_TO_BE_SEEN ? new ToBeSeenListFragment() : new AssisConversationListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("listType", type);
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        llRoot = findViewById(R.id.ll_root);
        refreshLayout = findViewById(R.id.srl_refresh);
        patientList = findViewById(R.id.list_conversation);
        if (getArguments() != null) {
            listType = getArguments().getInt("listType", TYPE_ALL);
            date = getArguments().getString("date", "");
        }
        workRepository = new WorkRepository((FragmentActivity) getContext());
        initRecyclerView();
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public void initData() {
        page = 1;
        getData();
    }

    /**
     * Subclasses set the layout manager and assign mAdapter over data.
     */
    public abstract void initRecyclerView();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    protected void getData() {
        if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
            kkmSubscriber.dispose();
        }
        final int requestPage = page;
        kkmSubscriber = new KKMSubscriber<BaseResponse<List<PatientBean>>>() {
            private boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<PatientBean>> baseResponse) {
                if (baseResponse.code == 10000 && baseResponse.result != null) {
                    loaded = true;
                    processData(baseResponse.result);
                }
            }

            @Override
            protected void onFinish() {
                if (!loaded && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        };
        if (listType == TYPE_TO_BE_SEEN) {
            workRepository.queryWaitDoctorUserPage(page, date).subscribe(kkmSubscriber);
        } else if (listType == TYPE_ASSIS) {
            workRepository.queryDoctorUserAssistantPage(page, "").subscribe(kkmSubscriber);
        } else {
            workRepository.queryDoctorUserPage(page, "").subscribe(kkmSubscriber);
        }
    }

    private void processData(List<PatientBean> list) {
        if (page == 1) {
            data.clear();
            refreshLayout.resetNoMoreData();
        } else if (list.isEmpty()) {
            refreshLayout.setNoMoreData(true);
        }
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (listType == TYPE_ALL && mContext != null) {
            // 工作台"已就诊患者"tab 的未读角标
            int num = 0;
            for (PatientBean bean : data) {
                num += bean.unReadCounts == null ? 0 : bean.unReadCounts;
            }
            Intent intent = new Intent(WorkFragment.BADGE_ACTION);
            intent.putExtra("num", num);
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        }
    }

    public int getLayoutId() {
        return R.layout.fragment_work_base_list;
    }
}
