package com.tortevex.mm.msg.conversation;

import com.quanevio.baseproject.KMMConstants;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * 客服消息会话列表: the staff's patients (loadType 0 all, 1 priority), in the server's order, each row
 * joined to its IM conversation by the patient's IM user id (the row's userId) for its unread count.
 * Views, paging and refresh are the patients' list's.
 */
public abstract class KMMServiceBaseConversationListFragment extends KMMBaseConversationListFragment {

    @Override
    protected void getData() {
        if (kkmSubscriber != null && !kkmSubscriber.isDisposed()) {
            kkmSubscriber.dispose();
        }
        final int requestPage = page;
        kkmSubscriber = new KKMSubscriber<BaseResponse<List<IMmsgListBean>>>() {
            private boolean loaded;

            @Override
            public void onSuccess(BaseResponse<List<IMmsgListBean>> response) {
                if (response.code == 10000) {
                    loaded = true;
                    if (loadType == 1 && response.totalProperty != null) {
                        LiveDataBus.get().with(KMMConstants.TOP_FIRST_NUM).postValue(response.totalProperty);
                    }
                    joinConversations(response.result);
                }
            }

            @Override
            protected void onFinish() {
                if (!loaded && page == requestPage && requestPage > 1) {
                    page = requestPage - 1;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        };
        (loadType == 1 ? msgRepository.queryServiceUserListPriority(page, "", 100)
                : msgRepository.queryServiceUserList(page, "", 100)).subscribe(kkmSubscriber);
    }

    private void joinConversations(List<IMmsgListBean> rows) {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        for (IMmsgListBean row : rows) {
                            for (V2TIMConversation conversation : result.getConversationList()) {
                                if (row.userId != null && row.userId.equals(conversation.getUserID())) {
                                    row.unReadCounts = conversation.getUnreadCount();
                                }
                            }
                        }
                        showRows(rows);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showRows(rows);
                    }
                });
    }

    private void showRows(List<IMmsgListBean> rows) {
        if (page == 1) {
            data.clear();
            refreshLayout.resetNoMoreData();
        } else if (rows.isEmpty()) {
            refreshLayout.setNoMoreData(true);
        }
        data.addAll(rows);
        mAdapter.notifyDataSetChanged();
        mAdapter.setUseEmpty(true);
    }
}
