/*
 * Converts dp to pixels for the given context's screen density.
 */
package com.quanevio.baseproject.utils;

import android.content.Context;

/**
 * dp/px 换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, so the result rounds. Example: density 2.75 with 10 dp gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
