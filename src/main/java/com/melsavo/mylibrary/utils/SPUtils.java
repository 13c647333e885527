/*
 * Reads and writes strings in the app's private preferences file sp_data through one shared
 * instance. Every call looks the file up again from LibApplication's context, so that context must
 * be set before the first call.
 */
package com.melsavo.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsavo.mylibrary.LibApplication;

/**
 * SharedPreferences 存取
 */
public class SPUtils {

    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    /** The application's preferences, looked up each time so they follow the running application. */
    private SharedPreferences sp() {
        return LibApplication.getContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    /**
     * apply() writes to disk in the background, but a read right after it already sees the new
     * value.
     */
    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * A key that was never stored reads as an empty string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
