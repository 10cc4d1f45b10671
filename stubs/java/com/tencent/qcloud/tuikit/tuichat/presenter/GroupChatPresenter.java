// Stands in for the chat kit's group chat presenter (com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class GroupChatPresenter extends ChatPresenter {
    /**
     * Opening a group chat makes the user a member of the IM group: joining happens on the app's
     * backend, which the in-process IM does not hear of.
     */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        V2TIMManager.getInstance().joinGroup(chatInfo.getId(), "", null);
    }
}
