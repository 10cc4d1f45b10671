// Stands in for the chat kit's group chat page (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

/** Reads its GroupInfo from the "chatInfo" argument; setPresenter must come before the view. */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private GroupInfo groupInfo;
    private GroupChatPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        groupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        if (groupInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        presenter.setChatInfo(groupInfo);
        chatView.setChatInfo(groupInfo);
    }

    /** Puts text (the "@" list of all members) into the input. */
    public void setAllManager(String text) {
        if (chatView != null) {
            chatView.getInputLayout().appendText(text);
        }
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public GroupInfo getChatInfo() {
        return groupInfo;
    }
}
