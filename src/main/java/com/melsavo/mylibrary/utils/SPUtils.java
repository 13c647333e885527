package com.melsavo.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsavo.mylibrary.LibApplication;

/**
 * SharedPreferences 存取
 */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(LibApplication.getContext());
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
