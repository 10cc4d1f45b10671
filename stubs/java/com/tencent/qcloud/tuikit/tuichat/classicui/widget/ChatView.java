// Stands in for the chat kit's chat panel (com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView): message list over an input bar.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public class ChatView extends LinearLayout {
    /** Shows "typing" in the input's hint. */
    public ChatPresenter.TypingListener mTypingListener;

    private final RecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private final InputView inputView;
    private ChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F3F5"));
        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputView = new InputView(context, this);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTypingListener = typing -> inputView.showTyping(typing);
        // Keeps the newest message in view whenever the list changes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getItemCount() > 0) {
                    messageList.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(adapter);
    }

    /** Sets up the input for this chat and loads its messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        inputView.setChatInfo(chatInfo);
        if (presenter != null) {
            presenter.loadMessages();
        }
    }

    public InputView getInputLayout() {
        return inputView;
    }

    public void setCallItemEnable(boolean enable) {
        inputView.setCallItemEnable(enable);
    }

    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (msg == null || presenter == null) {
            return;
        }
        presenter.sendMessage(msg, retry);
    }

    /** Replies go out like any other message; the quote is not drawn by this kit. */
    public void sendReplyMessage(TUIMessageBean msg, boolean retry) {
        sendMessage(msg, retry);
    }
}
