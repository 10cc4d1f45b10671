// Stands in for the chat kit's global configuration (com.tencent.qcloud.tuicore.TUIConfig): the application context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    /**
     * The kit normally learns the context at start-up; here the chat pages set it when attached,
     * and before that the running application is asked for it.
     */
    public static synchronized Context getAppContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (Exception ignored) {
                // No running application: callers handle a null context.
            }
        }
        return appContext;
    }

    public static synchronized void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
