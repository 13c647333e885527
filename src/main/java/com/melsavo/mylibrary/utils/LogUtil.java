/*
 * Logs errors to logcat behind one static switch; outputLog(false) silences every later e call
 * until it is switched back on.
 */
package com.melsavo.mylibrary.utils;

import android.util.Log;

/**
 * 日志输出，outputLog(false) 时不输出
 */
public class LogUtil {

    private static boolean output = true;

    public static void outputLog(boolean out) {
        output = out;
    }

    public static void e(String tag, String msg) {
        if (output) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
