// Stands in for the chat kit's image message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public String onGetDisplayString() {
        // A fixed Chinese label, whatever the locale; the kit's bean takes this label from a
        // string resource.
        return "[图片]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        dataPath = v2TIMMessage.getImageElem() == null ? null : v2TIMMessage.getImageElem().getPath();
    }

    public String getDataPath() {
        return dataPath;
    }
}
