/*
 * Base for message conversation lists. It loads IMmsgListBean rows from MsgRepository for the
 * "type" argument, attaches the matching Tencent IM conversation to each row, then shows the rows.
 * onViewCreated runs initView, which finds the views, reads the type, creates the repository and
 * calls the subclass's initRecyclerView, and then initListener; onActivityCreated then runs
 * initData to load page 1. Refresh and load-more both go through getData, which disposes any
 * running request. mergeIMData and processData then fill data and refresh mAdapter, which each
 * subclass must create.
 */
package com.tortevex.mm.msg.conversation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.KMMConstants;
import com.quanevio.baseproject.base.KMMBaseFragment;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息会话列表
 */
public abstract class KMMBaseConversationListFragment extends KMMBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public LinearLayout llRoot;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView conversationList;
    public int page = 1;
    /**
     * Read from the "type" argument; getData sends a request only for 0, 1, 2 to 5 and 9, so any
     * other value leaves the list unloaded.
     */
    public int loadType = 0;
    /**
     * Matched against IM user IDs for rows with msgType 1; this class never assigns it, so such
     * rows link only if it is set elsewhere.
     */
    public String serviceUserId;
    MsgRepository msgRepository;
    KKMSubscriber<BaseResponse<List<IMmsgListBean>>> kkmSubscriber;
    /**
     * Shared with mAdapter; processData clears it on page 1 and appends otherwise.
     */
    protected List<IMmsgListBean> data = new ArrayList<>();
    protected BaseQuickAdapter<IMmsgListBean, BaseViewHolder> mAdapter;
    private static final String TAG = KMMBaseConversationListFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), null);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        conversationList = (RecyclerView) findViewById(R.id.list_conversation);
        // Needs a non-null arguments Bundle; a missing "type" key reads as 0.
        loadType = getArguments().getInt("type");
        msgRepository = new MsgRepository((FragmentActivity) getContext());
        // Runs after the views and the repository exist; the subclass must assign mAdapter here
        // because processData calls it.
        initRecyclerView();
    }

    public abstract void initRecyclerView();

    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public void initData() {
        page = 1;
        getData();
    }

    public void finishRefresh() {
        // Posted to the UI thread and skipped once the host is finishing.
        if (!mContext.isFinishing() && refreshLayout != null) {
            runOnUiThread(() -> refreshLayout.finishRefresh());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (page != 1) {
            page = 1;
        }
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; onFinish moves it back if this request fails.
        page++;
        getData();
    }

    protected void getData() {
        if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
            kkmSubscriber.dispose();
        }
        // Captures the page this request is for, so onFinish can tell whether page has changed
        // since.
        final int requestPage = page;
        kkmSubscriber = new KKMSubscriber<BaseResponse<List<IMmsgListBean>>>() {
            private boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<IMmsgListBean>> response) {
                if (response.code == 10000) {
                    loaded = true;
                    Log.e("消息","loadType: "+loadType);
                    // Only the priority list posts its total count to LiveDataBus listeners.
                    if (loadType==1&&response.totalProperty!=null){
                        //发送总数
                        LiveDataBus.get().with(KMMConstants.TOP_FIRST_NUM).postValue(response.totalProperty);
                    }

                    // The merge finishes asynchronously in the IM callback, so data may change
                    // after onFinish has already closed the header.
                    mergeIMData(response.result);

                    // Types 2 to 5 and 9 are fetched in one unpaged call, so load-more is turned off
                    // after the first success.
                    if ((loadType>1&&loadType<6)||loadType==9){
                        //禁用上拉加载更多
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            protected void onFinish() {
                // Rolls back a failed load-more. For example, page 2 becomes 3, the request fails
                // and page is still 3, so it returns to 2 and the next load-more asks for 3 again.
                // A refresh that resets page to 1 in the meantime is left alone.
                if (!loaded && page == requestPage && requestPage > 1) {
                    page = requestPage - 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        };

        if (loadType == 0) {
            msgRepository.queryServiceUserList(page, "", 100).subscribe(kkmSubscriber);

        } else if (loadType == 1) {  //优先  置顶
            msgRepository.queryServiceUserListPriority(page, "", 100).subscribe(kkmSubscriber);

        } else if (loadType > 1 && loadType < 6) {  //类型 2~5 映射为接口参数 -1、0、1、2
            msgRepository.queUserMsgListV1(loadType == 2 ? -1 : (loadType == 3 ? 0 : (loadType == 4 ? 1 : 2)))
                    .subscribe(kkmSubscriber);
        }else if (loadType==9){
            msgRepository.queUserMsgListV1(9).subscribe(kkmSubscriber);
        }

    }

    /**
     * Cache of the local IM conversations; it is refilled only when a fetch succeeds, so a failed
     * fetch reuses the previous contents.
     */
    List<V2TIMConversation> timConversationList = new ArrayList<>();
    /**
     * IM 会话与接口数据合并
     */

    private void mergeIMData(List<IMmsgListBean> ribs) {
        // Asks for every local conversation in one call, from position 0 with a count of
        // Integer.MAX_VALUE.
        V2TIMManager.getConversationManager().getConversationList(0,
                Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationList) {
                        timConversationList.clear();
                        timConversationList.addAll(v2TIMConversationList.getConversationList());
                        processData(ribs);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An IM failure does not block the list; rows are shown with whatever
                        // conversations are still cached.
                        processData(ribs);
                    }
                });
    }

    private void processData(List<IMmsgListBean> ribs) {
        // Compares every row with every cached C2C or group conversation. msgType 1 matches
        // serviceUserId, 4 matches doctorUserId and 5 matches huanxinUserId, all against the user
        // ID, while 9 matches huanxinUserId against the group ID; a later match overwrites an
        // earlier one.
        if (!timConversationList.isEmpty()&&!ribs.isEmpty()){
            for (IMmsgListBean emMessage : ribs) {
                for (V2TIMConversation msg : timConversationList) {
                    if (msg.getType() == V2TIMConversation.V2TIM_C2C || msg.getType() == V2TIMConversation.V2TIM_GROUP) {
                        String userID = msg.getUserID();
                        //按消息类型匹配对应会话
                        if (emMessage.msgType==1&&!StringUtils.isEmpty(serviceUserId)&&
                                serviceUserId.equals(userID)){
                            emMessage.conversation = msg;
                        }
                         if (emMessage.msgType==4&&emMessage.doctorUserId.equals(userID)){
                            emMessage.conversation = msg;
                        }
                        if (emMessage.msgType==5&&emMessage.huanxinUserId.equals(userID)){
                            emMessage.conversation = msg;
                        }
                        if (emMessage.msgType==9&&emMessage.huanxinUserId.equals(msg.getGroupID())){
                            emMessage.conversation = msg;
                        }
                    }
                }
            }
        }

        // Page 1 replaces the list and clears the no-more-data state; an empty later page marks
        // the end of the list, and the rows are then appended.
        if (page==1){
            data.clear();
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
        }else if (ribs.isEmpty()){
            refreshLayout.setNoMoreData(true);
        }
        data.addAll(ribs);
        mAdapter.notifyDataSetChanged();

        // The empty view is turned on only once a result has been processed.
        mAdapter.setUseEmpty(true);

    }


    public int getLayoutId() {
        return R.layout.fragment_conversation_list_base;
    }
}
