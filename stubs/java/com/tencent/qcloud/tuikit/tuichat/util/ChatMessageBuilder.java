// Stands in for the chat kit's message builder (com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {

    public static TextMessageBean buildTextMessage(String text) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        TextMessageBean bean = new TextMessageBean();
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    /** data is the JSON payload; null when its businessID is not a shown card type. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension);
        return TUIChatService.parseMessage(message);
    }

    /** Null when the picture cannot be read. */
    public static TUIMessageBean buildImageMessage(Uri uri) {
        String path = FileUtil.getPathFromUri(uri);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return TUIChatService.parseMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /**
     * The row shows the snapshot (imgPath) at a fixed size, so only the snapshot goes into the
     * message; the video file, frame size and duration are not carried by this kit.
     */
    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(imgPath)) {
            return null;
        }
        return TUIChatService.parseMessage(V2TIMManager.getMessageManager().createVideoMessage(imgPath));
    }
}
