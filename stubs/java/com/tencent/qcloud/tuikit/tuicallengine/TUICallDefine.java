// Stands in for the call engine's definitions (com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine).
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType {
        Audio,
        Video
    }
}
