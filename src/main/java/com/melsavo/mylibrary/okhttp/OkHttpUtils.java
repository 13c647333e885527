/*
 * Holds one OkHttpClient in a static instance. initClient replaces the holder each time it is
 * called, and getInstance builds a holder around a default client if none exists yet.
 */
package com.melsavo.mylibrary.okhttp;

import okhttp3.OkHttpClient;

/**
 * 保存应用的 OkHttpClient（LibApplication 中 initClient），请求都经由它发出
 */
public class OkHttpUtils {

    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        // A null client becomes a plain new OkHttpClient().
        this.client = client == null ? new OkHttpClient() : client;
    }

    public static OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            initClient(null);
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
