/*
 * Converts a dp value to whole pixels using the context's display density.
 */
package com.quanevio.baseproject.utils.android;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DimensUtils {

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5
     * = 5.0, so 5 px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
