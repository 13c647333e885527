/*
 * Converts dp to pixels of this screen.
 */
package com.midavia.ehospital.common.utils;

import android.content.Context;

public class DisplayUtils {

    /**
     * Density-independent pixels to pixels of this screen, rounded.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 3 dp at density 1.5 is 4.5, which becomes
        // 5.0, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
