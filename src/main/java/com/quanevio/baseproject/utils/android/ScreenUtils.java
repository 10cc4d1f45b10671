/*
 * Reads the pixel width and height from the system Resources, so no Context is needed.
 */
package com.quanevio.baseproject.utils.android;

import android.content.res.Resources;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /**
     * Values come from Resources.getSystem() and are read again on each call, not cached.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
