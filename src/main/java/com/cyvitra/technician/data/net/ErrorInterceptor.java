/*
 * An OkHttp interceptor that passes each request on unchanged and logs the status message of any
 * non-2xx response.
 */
package com.cyvitra.technician.data.net;

import android.content.Context;

import com.midavia.ehospital.common.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorInterceptor implements Interceptor {

    private Context mContext;

    public ErrorInterceptor(Context context) {
        mContext = context;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // 错误日志拦截
        if (!response.isSuccessful()) {
            String errorLog = "code : "+ response.code();
            // contentLength() is -1 when the length is unknown, so only bodies with a declared
            // positive length are peeked.
            if (response.body().contentLength() > 0) {
                try {
                    // peek so the body stays readable for the caller
                    response.peekBody(Long.MAX_VALUE).string();
                } catch (IOException e) {
                }
            }
            LogUtils.e("error", response.message());
        }
        // The original response is returned whether or not anything was logged, so callers still
        // see the error status.
        return response;
    }

}
