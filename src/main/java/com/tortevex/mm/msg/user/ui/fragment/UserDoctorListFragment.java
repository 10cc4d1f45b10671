/*
 * Shows a paged, pull-to-refresh list of doctor entries. Views and listeners are bound in
 * onViewCreated, and the first page is requested in onActivityCreated. Refresh resets page to 1
 * and load-more increments it; both go through getData. getData disposes any earlier request,
 * queries the repository for the current page and hands a successful result to processData.
 * processData replaces the shared data list on page 1 or appends to it otherwise, then redraws the
 * adapter. onFinish rolls page back when a later page did not load, and it stops both indicators.
 */
package com.tortevex.mm.msg.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.base.KMMBaseFragment;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.msg.conversation.KMMBaseConversationListFragment;
import com.tortevex.mm.msg.user.adapter.UserDoctorListAdapter;
import com.tortevex.mm.msg.user.model.bean.UserDoctorBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserDoctorListFragment extends KMMBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = KMMBaseConversationListFragment.class.getSimpleName();

    public RecyclerView conversationList;//消息列表
    public String serviceUserId;

    public SmartRefreshLayout refreshLayout;
    public LinearLayout llRoot;
    protected BaseQuickAdapter<UserDoctorBean, BaseViewHolder> mAdapter;
    /**
     * The same list instance is given to the adapter in initView and changed in place by
     * processData, so the adapter shows the changes only after notifyDataSetChanged.
     */
    protected List<UserDoctorBean> data = new ArrayList<>();
    MsgRepository msgRepository;
    /**
     * Holds the request in flight so the next getData call can dispose it before starting another.
     */
    KKMSubscriber<BaseResponse<List<UserDoctorBean>>> kkmSubscriber;
    /**
     * A 1-based page number sent with each query, which processData also reads to choose between
     * replacing and appending.
     */
    public int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initListener registers on the refreshLayout that
        // initView looks up.
        initView(savedInstanceState);
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until after onViewCreated, because getData and processData need
        // msgRepository and mAdapter, which initView creates.
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        llRoot = findViewById(R.id.ll_root);
        refreshLayout = findViewById(R.id.srl_refresh);
        conversationList = findViewById(R.id.list_conversation);
        // The context is cast, so the host must be a FragmentActivity.
        msgRepository = new MsgRepository((FragmentActivity) getContext());
        //设置 Adapter
        conversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new UserDoctorListAdapter(R.layout.item_user_doctor_list, data);
        conversationList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

        });
    }

    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }


    public void initData() {
        page = 1;
        getData();
    }

    public void finishRefresh() {
        // Returns without touching the layout once the host is finishing or the layout has not
        // been bound yet.
        if (mContext.isFinishing() || refreshLayout == null) {
            return;
        }
        runOnUiThread(() -> refreshLayout.finishRefresh());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always asks for page 1, whatever page load-more had reached.
        if (page != 1) {
            page = 1;
        }
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request is made. If it fails, onFinish moves it back:
        // page 3 failing sets page to 2, and the next load-more asks for 3 again.
        page++;
        getData();
    }

    protected void getData() {
        // Only one page request is kept running, so a refresh and a load-more cannot both append
        // their results.
        if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
            kkmSubscriber.dispose();
        }
        // This keeps the page this request was made for, so onFinish can tell whether a refresh or
        // another load-more has changed page since.
        final int requestPage = page;
        kkmSubscriber = new KKMSubscriber<BaseResponse<List<UserDoctorBean>>>() {
            private boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<UserDoctorBean>> listBaseResponse) {
                // Only code 10000 counts as loaded; any other code leaves loaded false, and the
                // list is left unchanged.
                if (listBaseResponse.code==10000){
                    loaded = true;
                    processData(listBaseResponse.result);
                }
            }

            @Override
            protected void onFinish() {
                // A later page that was not loaded is asked for again on the next load-more.
                if (!loaded && requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                // Both indicators are finished whichever gesture started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        };
        msgRepository.queryDoctorPage(page).subscribe(kkmSubscriber);
    }

    private void processData(List<UserDoctorBean> userDoctorBeans) {
        // Page 1 replaces the whole list and re-enables load-more. A later page that comes back
        // empty marks that there is no more data.
        if(page==1){
            data.clear();
            if (refreshLayout != null){
                refreshLayout.resetNoMoreData();
            }
        }else {
            if (userDoctorBeans.isEmpty()){
                refreshLayout.setNoMoreData(true);
            }
        }
        data.addAll(userDoctorBeans);
        mAdapter.notifyDataSetChanged();
        // The empty layout is enabled only here, so it is shown only after a response has been
        // processed.
        mAdapter.setUseEmpty(true);
    }
}
