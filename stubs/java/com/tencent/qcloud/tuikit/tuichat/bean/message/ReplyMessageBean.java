// Stands in for the chat kit's reply message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/** A text that quotes another message. This kit builds no replies; the type exists for the app's checks. */
public class ReplyMessageBean extends TextMessageBean {
}
