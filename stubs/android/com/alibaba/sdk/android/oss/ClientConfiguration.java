/* Stand-in for Aliyun OSS's ClientConfiguration (com.aliyun.dpa:oss-android-sdk): see OSSClient. */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout = 60_000, socketTimeout = 60_000, maxConcurrentRequest = 5, maxErrorRetry = 2;

    public void setConnectionTimeout(int millis) {
        connectionTimeout = millis;
    }

    public void setSocketTimeout(int millis) {
        socketTimeout = millis;
    }

    public void setMaxConcurrentRequest(int count) {
        maxConcurrentRequest = count;
    }

    public void setMaxErrorRetry(int count) {
        maxErrorRetry = count;
    }
}
