// Stands in for the chat kit's video message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VideoMessageBean extends TUIMessageBean {
    private String snapshotPath;

    @Override
    public String onGetDisplayString() {
        return "[视频]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Only the snapshot path is kept; the kit's bean also holds the video file, size and
        // duration.
        snapshotPath = v2TIMMessage.getVideoElem() == null ? null : v2TIMMessage.getVideoElem().getSnapshotPath();
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }
}
