/*
 * Converts dp to pixels by the display density, rounding to the nearest: 3 dp at density 1.5 gives
 * 4.5 + 0.5 = 5.
 */
package com.evvaza.xhtz.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
