/*
 * OkHttp interceptor that passes the method and url of each request to LogUtil.e under the given
 * tag, then the status code and body of its response.
 */
package com.melsavo.mylibrary.okhttp.log;

import com.melsavo.mylibrary.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求地址与返回内容
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.e(tag, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 64 KB without consuming the body, so the caller can still read
        // it.
        LogUtil.e(tag, response.code() + " " + response.peekBody(64 * 1024).string());
        return response;
    }
}
