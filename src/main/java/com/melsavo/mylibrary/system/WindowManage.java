/*
 * Returns the current width, in pixels, of the activity's default display, wrapped in a Dispaly.
 */
package com.melsavo.mylibrary.system;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class WindowManage {

    public static class Dispaly {
        public int width;
    }

    /**
     * 屏幕宽度（像素）
     */
    public static Dispaly getDispaly(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Filled from the display's current metrics, so the width follows the orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Dispaly dispaly = new Dispaly();
        dispaly.width = metrics.widthPixels;
        return dispaly;
    }
}
