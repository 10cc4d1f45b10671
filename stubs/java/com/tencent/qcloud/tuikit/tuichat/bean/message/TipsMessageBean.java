// Stands in for the chat kit's group tips bean (com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean): "member joined".
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TipsMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = getUserDisplayName() + " 加入群聊";
    }
}
