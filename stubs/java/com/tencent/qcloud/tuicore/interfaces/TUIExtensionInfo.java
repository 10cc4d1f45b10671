// Stands in for the chat kit's extension entry (com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo).
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private Object icon;
    private TUIExtensionEventListener extensionListener;

    public Object getIcon() {
        return icon;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }
}
