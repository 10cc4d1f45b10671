// Stands in for the chat kit's chat presenter base (com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one chat's messages for the page: loads the history, sends, takes in new messages for
 * this chat while listening, and marks the chat read.
 */
public abstract class ChatPresenter {
    /** The newest messages a page shows. */
    private static final int HISTORY_COUNT = 100;

    public interface TypingListener {
        void onTyping(boolean typing);
    }

    protected ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private V2TIMAdvancedMsgListener msgListener;

    public void initListener() {
        if (msgListener != null) {
            return;
        }
        // Only new messages reach this list; the chat kit's presenter also handles recalls, edits
        // and read receipts, so those never change what this page shows.
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (isForThisChat(msg)) {
                    addMessage(msg);
                    markRead();
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroy() {
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
        adapter.setMessages(messages);
    }

    public void loadMessages() {
        if (chatInfo == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                messages.clear();
                for (V2TIMMessage message : list) {
                    TUIMessageBean bean = TUIChatService.parseMessage(message);
                    if (bean != null) {
                        messages.add(bean);
                    }
                }
                refresh();
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败：" + desc);
            }
        };
        if (isGroup()) {
            // One fetch of the newest HISTORY_COUNT messages replaces the whole list; the chat
            // kit's presenter instead loads further pages of older messages as the user scrolls
            // up.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, callback);
        }
    }

    /** retry resends a message already in the list (one that failed) instead of adding it. */
    public void sendMessage(TUIMessageBean bean, boolean retry) {
        if (chatInfo == null) {
            return;
        }
        if (!retry || !messages.contains(bean)) {
            messages.add(bean);
        }
        refresh();
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(),
                isGroup() ? null : chatInfo.getId(), isGroup() ? chatInfo.getId() : null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        refresh();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        refresh();
                        ToastUtil.toastShortMessage("发送失败：" + desc);
                    }
                });
    }

    private boolean isGroup() {
        return chatInfo.getType() == ChatInfo.TYPE_GROUP;
    }

    private boolean isForThisChat(V2TIMMessage msg) {
        if (chatInfo == null || chatInfo.getId() == null) {
            return false;
        }
        return isGroup() ? chatInfo.getId().equals(msg.getGroupID()) : chatInfo.getId().equals(msg.getUserID());
    }

    private void addMessage(V2TIMMessage msg) {
        for (TUIMessageBean bean : messages) {
            if (bean.getV2TIMMessage() == msg) {
                return;
            }
        }
        TUIMessageBean bean = TUIChatService.parseMessage(msg);
        if (bean != null) {
            messages.add(bean);
            refresh();
        }
    }

    private void markRead() {
        String prefix = isGroup() ? "group_" : "c2c_";
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(prefix + chatInfo.getId(), 0, 0, null);
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
