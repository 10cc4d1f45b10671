// Stands in for the chat kit's message bean base (com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean).
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

/** A displayable message: the IM message plus what a subclass reads out of it in onProcessMessage. */
public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return v2TIMMessage.getGroupID() != null;
    }

    /** The sender's nickname, or the sender's ID when there is none. */
    public String getUserDisplayName() {
        String nickName = v2TIMMessage.getNickName();
        return TextUtils.isEmpty(nickName) ? v2TIMMessage.getSender() : nickName;
    }

    public String getFaceUrl() {
        return v2TIMMessage.getFaceUrl();
    }

    /** Seconds; a message not yet sent counts as now. */
    public long getMessageTime() {
        long time = v2TIMMessage.getTimestamp();
        return time > 0 ? time : System.currentTimeMillis() / 1000;
    }

    /** The IM send status (V2TIMMessage.V2TIM_MSG_STATUS_*). Card beans override it with their own. */
    public int getStatus() {
        return v2TIMMessage.getStatus();
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
}
