/* Stand-in for Aliyun OSS's OSSProgressCallback (com.aliyun.dpa:oss-android-sdk): see OSSClient. */
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {

    void onProgress(T request, long currentSize, long totalSize);
}
