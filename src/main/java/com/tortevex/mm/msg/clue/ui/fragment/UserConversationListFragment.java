/*
 * Shows the signed-in user's conversation list and routes each tapped row by its msgType to a
 * phone call, a notice screen, a one-to-one chat or a group chat. Opening any of these except the
 * call sets needRefresh, so onResume reloads page 1 once on return. An IM message listener is
 * registered when the list is built and removed in onDestroy; each new message triggers a reload
 * one second later. getServiceUserId fetches the service account id and hands it to the adapter.
 */
package com.tortevex.mm.msg.clue.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.config.http.KKMSubscriber;
import com.tortevex.mm.group.ui.UserToDoctorGroupChatActivity;
import com.tortevex.mm.home.model.bean.ImGroupDoctorPopupRespBean;
import com.tortevex.mm.home.model.repository.HomeRepository;
import com.tortevex.mm.msg.clue.adapter.UserConversationListAdapter;
import com.tortevex.mm.msg.conversation.KMMBaseConversationListFragment;
import com.tortevex.mm.msg.user.chat.UserToDoctorChatActivity;
import com.tortevex.mm.msg.user.chat.UserToServiceChatActivity;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.msg.user.model.bean.QueryZxMsgUserByUserBean;
import com.tortevex.mm.msg.user.model.repository.MsgRepository;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.LoginUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

public class UserConversationListFragment extends KMMBaseConversationListFragment {
    private static final String TAG = UserConversationListFragment.class.getSimpleName();
    /**
     * Set when the user leaves for a screen that may change unread state; onResume consumes and
     * clears it.
     */
    private boolean needRefresh;

    @Override
    public void initRecyclerView() {
        conversationList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is bound to the inherited data list, which getData refills.
        mAdapter = new UserConversationListAdapter(R.layout.item_conversation_list, data);
        conversationList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_conversation_list);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // msgType selects the action; types other than 1, 2, 3, 4, 5 and 9 do nothing.
                int type = ((IMmsgListBean) data.get(position)).msgType;
                if (type == 1) {//商务助理

                    // Permission request code 22; the assistant is contacted only when this check
                    // returns true.
                    boolean b = CommUtil.checkSelfPermission(Manifest.permission.CALL_PHONE, 22, getActivity());
                    if (b) {
                        CommUtil.contackAssis(getActivity());
                    }

                } else if (type == 2) {//科普通知
                    // Each branch from here on runs only when checkLogin passes, and only then
                    // marks the list for reload.
                    if (LoginUtils.checkLogin(getActivity(), 0)) {
                        Bundle bundle = new Bundle();
                        MsgCommonActivity.startActivity(getActivity(), 3, "科普通知", bundle);
                        needRefresh = true;
                    }

                } else if (type == 3) {//服务通知
                    if (LoginUtils.checkLogin(getActivity(), 0)) {
                        Bundle bundle = new Bundle();
                        MsgCommonActivity.startActivity(getActivity(), 2, "服务通知", bundle);
                        needRefresh = true;
                    }

                } else if (type == 4) {//咨询医生
                    if (LoginUtils.checkLogin(getActivity(), 0)) {
                        UserToDoctorChatActivity.actionStart(getActivity(), (IMmsgListBean) data.get(position));
                        needRefresh = true;
                    }
                } else if (type == 5) {//人工客服
                    if (LoginUtils.checkLogin(getActivity(), 0)) {
                        // Opens the service chat with the row's huanxinUserId and the fixed
                        // arguments 1 and true.
                        UserToServiceChatActivity.actionStart(mContext, ((IMmsgListBean) data.get(position)).huanxinUserId, 1, true);
                        needRefresh = true;
                    }
                } else if (type == 9) {//跟医生的群组
                    if (LoginUtils.checkLogin(getActivity(), 0)) {
                        gotoChatGroup((IMmsgListBean) data.get(position));
                        needRefresh = true;
                    }
                }


            }
        });

        // Paired with removeAdvancedMsgListener in onDestroy, so the listener lives as long as the
        // fragment.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);

        // The service id arrives asynchronously, after the adapter already exists.
        getServiceUserId();
    }

    private void gotoChatGroup(IMmsgListBean bean) {
        // Falls back to an empty user id when no user info is stored.
        String userId = AppConfig.getInstance().userInfo != null ? AppConfig.getInstance().userInfo.userId : "";
        // doctorUid must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        new HomeRepository(getActivity())
                .tencentImGroupDoctorPopup(bean.huanxinUserId, Integer.parseInt(bean.doctorUid), userId)
                .subscribe(new KKMSubscriber<BaseResponse<ImGroupDoctorPopupRespBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ImGroupDoctorPopupRespBean> baseResponse) {
                        // The group chat opens only on code 10000; any other code is ignored
                        // without a message.
                        if (baseResponse.code == 10000) {
                            ImGroupDoctorPopupRespBean result = baseResponse.result;
                            UserToDoctorGroupChatActivity.actionStart(getActivity(), result);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // One reload from page 1 per return from a visited screen; the flag is cleared so later
        // resumes skip it.
        if (needRefresh) {
            page = 1;
            getData();
            needRefresh = false;
        }
    }

    private void getServiceUserId() {
        String userId = AppConfig.getInstance().userInfo != null ? AppConfig.getInstance().userInfo.userId : "";
        new MsgRepository(getActivity())
                .queryZxMsgByUser(userId)
                .subscribe(new KKMSubscriber<BaseResponse<QueryZxMsgUserByUserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<QueryZxMsgUserByUserBean> baseResponse) {
                        if (baseResponse.code == 10000) {
                            // Stored in the inherited field and also handed to the adapter when it
                            // is a UserConversationListAdapter.
                            serviceUserId = baseResponse.result.serviceUserId;
                            if (mAdapter instanceof UserConversationListAdapter) {
                                ((UserConversationListAdapter) mAdapter).setServiceUserId(serviceUserId);
                            }
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initRecyclerView, so it stops calling refreshList
        // after destruction.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    private V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            // Each incoming message schedules a separate delayed reload, so a burst of messages
            // causes several reloads.
            refreshList(true);
        }

        @Override
        public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> list) {
            super.onRecvMessageReadReceipts(list);
        }
    };

    /**
     * 刷新list
     */
    private void refreshList(boolean isDelay) {
        // With isDelay false the list reloads from page 1 at once; with true the same reload runs
        // after 1000 ms.
        if (!isDelay) {
            page = 1;
            getData();
        } else {
            //延迟1s
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    page = 1;
                    getData();
                }
            }, 1000);
        }
    }
}
