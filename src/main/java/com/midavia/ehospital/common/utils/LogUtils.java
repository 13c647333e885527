/*
 * Writes to logcat, reading Common.isDebug on every call so debug output follows the flag given to
 * Common.init.
 */
package com.midavia.ehospital.common.utils;

import android.util.Log;

import com.midavia.ehospital.common.Common;

import java.util.List;

/**
 * Logcat output; debug lines only when Common was started in debug mode, errors always.
 */
public class LogUtils {

    /**
     * With args, message is a String.format pattern.
     */
    public static void d(String tag, String message, Object... args) {
        if (Common.isDebug()) {
            // Formatting runs only when args are given, so a plain message containing % is logged
            // unchanged.
            Log.d(tag, args.length == 0 ? message : String.format(message, args));
        }
    }

    /**
     * Logs the list's size and then each item on its own line.
     */
    public static void listD(String tag, List<?> list) {
        d(tag, "size : %d", list == null ? 0 : list.size());
        if (list != null) {
            for (Object item : list) {
                // Each item is formatted with %s, so null items print as null; a null list logs
                // only size 0.
                d(tag, "%s", item);
            }
        }
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
