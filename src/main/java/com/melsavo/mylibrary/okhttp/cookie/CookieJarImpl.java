/*
 * OkHttp CookieJar that stores the cookies from every response in the given MemoryCookieStore and
 * takes the cookies for every request from it, so cookies last only as long as that store object.
 */
package com.melsavo.mylibrary.okhttp.cookie;

import com.melsavo.mylibrary.okhttp.cookie.store.MemoryCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp 的 CookieJar，Cookie 存于 MemoryCookieStore
 */
public class CookieJarImpl implements CookieJar {

    private final MemoryCookieStore cookieStore;

    public CookieJarImpl(MemoryCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }
}
