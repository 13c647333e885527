/*
 * Switches the status bar's icons and text between dark and light by setting or clearing
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
 */
package com.melsavo.mylibrary.system.statusutils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * dark 为 true 时状态栏文字和图标用深色（浅色背景），否则用浅色
     */
    public static void setStatusTextColor(boolean dark, Context context) {
        // The flag exists only from API 23 and needs an Activity's window; otherwise nothing
        // changes.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        // Starts from the current flags, so other flags, such as BaseActivity's layout flags, are
        // kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
