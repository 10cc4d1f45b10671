// Stands in for the chat kit's group chat description (com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupInfo extends ChatInfo {
    public GroupInfo() {
        setType(TYPE_GROUP);
    }
}
