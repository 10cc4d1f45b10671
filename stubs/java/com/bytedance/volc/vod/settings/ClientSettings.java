// Stand-in for the video SDK demo's client settings, kept per application context.
package com.bytedance.volc.vod.settings;

import android.content.Context;

public class ClientSettings {
    private final Context context;

    public ClientSettings(Context context) {
        this.context = context;
    }
}
