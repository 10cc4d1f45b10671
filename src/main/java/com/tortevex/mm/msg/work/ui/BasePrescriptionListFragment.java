/*
 * Shows one doctor's prescriptions as a paged list with pull-to-refresh and load-more, fetched
 * through WorkRepository. newInstance picks the concrete subclass by type and stores listType and
 * doctorUid as arguments. initView reads them back, builds the repository and calls
 * initRecyclerView, which has to set mAdapter before any response arrives. Refresh and load-more
 * both adjust the shared page counter and then go through getData. processData then either
 * replaces or appends to the shared data list.
 */
package com.tortevex.mm.msg.work.ui;

import android.os.Bundle;
import android.util.Log;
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
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.msg.work.model.bean.PrescriptionBean;
import com.tortevex.mm.msg.work.model.repository.WorkRepository;
import com.tortevex.mm.msg.work.ui.fragment.ClassicPrescriptionListFragment;
import com.tortevex.mm.msg.work.ui.fragment.PrescriptionHistoryListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePrescriptionListFragment extends KMMBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    public static final int TYPE_PRESCRIPTION_LIST_HISTORY = 1;

    public static final int TYPE_PRESCRIPTION_LIST_CLASSIC = 2;

    private static final String TAG = BasePrescriptionListFragment.class.getSimpleName();

    public LinearLayout llRoot;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView prescriptionList;
    protected List<PrescriptionBean> data = new ArrayList<>();
    protected BaseQuickAdapter<PrescriptionBean, BaseViewHolder> mAdapter;
    protected int page = 1;
    public int listType = 1;
    public int doctorUid;

    WorkRepository workRepository;
    KKMSubscriber<BaseResponse<List<PrescriptionBean>>> kkmSubscriber;

    public static Fragment newInstance(int type, int doctorUid) {
        Fragment fragment;
        // Only type 1 gets the history list; every other value, not just
        // TYPE_PRESCRIPTION_LIST_CLASSIC, gets the classic list.
        if (type == 1) {
            fragment = new PrescriptionHistoryListFragment();
        } else {
            fragment = new ClassicPrescriptionListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("listType", type);
        bundle.putInt("doctorUid", doctorUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout parameters declared on the layout's root are not applied.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // initView has to come first, because initListener uses the refreshLayout that initView
        // finds.
        initView(savedInstanceState);
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so workRepository and the adapter already exist when the first
        // request is made.
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        llRoot = findViewById(R.id.ll_root);
        refreshLayout = findViewById(R.id.srl_refresh);
        prescriptionList = findViewById(R.id.list_conversation);
        // Without arguments, listType and doctorUid both become 0, and those values are sent to
        // the repository unchanged.
        listType = getArguments() == null ? 0 : getArguments().getInt("listType");
        doctorUid = getArguments() == null ? 0 : getArguments().getInt("doctorUid");
        // Throws a ClassCastException if the host context is not a FragmentActivity.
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

    public abstract void initRecyclerView();

    public void finishRefresh() {
        // Does nothing while the host is finishing or before the view has been bound.
        if (mContext.isFinishing() || refreshLayout == null) {
            return;
        }
        runOnUiThread(() -> refreshLayout.finishRefresh());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (page != 1) page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent; onFinish steps it back if this page
        // does not load.
        page++;
        getData();
    }


    protected void getData() {
        // Cancels the pending request so a late response for an older page cannot be applied after
        // the new one.
        if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
            kkmSubscriber.dispose();
        }
        // Captures the page this request asks for. If page 3 fails while page is still 3, onFinish
        // sets it to 2, so the next load-more asks for 3 again. If another request has moved page
        // in the meantime, nothing is rolled back.
        final int requestPage = page;
        kkmSubscriber = new KKMSubscriber<BaseResponse<List<PrescriptionBean>>>() {
            private boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<PrescriptionBean>> baseResponse) {
                // Only code 10000 counts as loaded; any other code leaves loaded false, so the
                // page rollback still applies.
                if (baseResponse.code == 10000) {
                    loaded = true;
                    Log.e("消息", "loadType: " + listType);
                    processData(baseResponse.result);
                }
            }

            @Override
            protected void onFinish() {
                // A later page that did not load is stepped back so the next load-more asks for it again.
                if (!loaded && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // Both indicators are stopped whichever gesture started the request, and also on
                // failure.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        };
        workRepository.queryPrescriptList(doctorUid, listType, page).subscribe(kkmSubscriber);
    }

    private void processData(List<PrescriptionBean> list) {
        // Page 1 replaces the list and re-enables load-more. An empty later page marks the end of
        // the list. An empty page 1 simply clears the list.
        if (page == 1) {
            data.clear();
            if (refreshLayout != null)
                refreshLayout.resetNoMoreData();
        } else if (list.isEmpty()) {
            refreshLayout.setNoMoreData(true);
        }
        // On page 1 this fills the freshly cleared list; on later pages it appends after the rows
        // already shown.
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public int getLayoutId() {
        return R.layout.fragment_work_base_list;
    }
}
