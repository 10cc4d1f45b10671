// Stands in for the chat kit's plug-in hub (com.tencent.qcloud.tuicore.TUICore).
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {
    /** Extensions come from plug-ins; none is installed with this kit, so the list is empty. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        return new ArrayList<>();
    }
}
