/*
 * Converts between JSON text and objects through one shared Gson instance, which Gson allows to be
 * used across threads.
 */
package com.melsavo.mylibrary.utils;

import com.google.gson.Gson;

/**
 * JSON 解析与生成 (Gson)
 */
public class JsonManager {

    private static final Gson gson = new Gson();

    public static <T> T parseJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
