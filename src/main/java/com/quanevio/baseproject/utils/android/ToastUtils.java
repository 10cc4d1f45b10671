/*
 * Shows short or long toasts from any thread. Work off the main thread is posted to a Handler on
 * the main looper. Null or empty text, or a null application context, skips the toast.
 */
package com.quanevio.baseproject.utils.android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.quanevio.baseproject.BaseApplication;

/**
 * Toast 工具，可在任意线程调用；空文字不提示
 */
public class ToastUtils {

    /**
     * Created when the class loads and bound to the main looper, so posted runnables run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * On the main thread the toast is shown at once; otherwise a Runnable is queued. That Runnable
     * reads BaseApplication.getContext() again when it runs.
     */
    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg) || BaseApplication.getContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getContext(), msg, duration).show();
                }
            });
        }
    }
}
