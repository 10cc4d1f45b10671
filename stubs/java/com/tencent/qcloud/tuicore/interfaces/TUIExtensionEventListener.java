// Stands in for the chat kit's extension click listener (com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
