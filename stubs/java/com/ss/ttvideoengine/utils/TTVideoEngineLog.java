// Stand-in for the video engine's logger: writes to the Android log.
package com.ss.ttvideoengine.utils;

import android.util.Log;

public class TTVideoEngineLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
