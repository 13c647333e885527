/*
 * Keeps the application context of whatever context it is given, so no activity is held in a
 * static field.
 */
package com.melsavo.mylibrary.utils;

import android.content.Context;

/**
 * Toast 工具，initToast 在 Application 中调用
 */
public class ToastUtils {

    private static Context context;

    public static void initToast(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
