// Stands in for the call kit (com.tencent.qcloud.tuikit.tuicallkit.TUICallKit); audio and video calls need the device's call engine, which is not here.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {
    private static final String TAG = "TUICallKit";
    private final Context context;

    private TUICallKit(Context context) {
        this.context = context;
    }

    public static TUICallKit createInstance(Context context) {
        return new TUICallKit(context);
    }

    /** No call is placed: the caller is told that calls are not available. */
    public void call(String userId, TUICallDefine.MediaType mediaType) {
        Log.i(TAG, "call " + userId + " " + mediaType + ": calls are not available");
        Toast.makeText(context, "当前设备不支持音视频通话", Toast.LENGTH_SHORT).show();
    }
}
