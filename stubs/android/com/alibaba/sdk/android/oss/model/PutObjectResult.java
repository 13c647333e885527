/* Stand-in for Aliyun OSS's PutObjectResult (com.aliyun.dpa:oss-android-sdk): the stored object's tag and the request's id. */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String eTag, requestId;

    public PutObjectResult(String eTag, String requestId) {
        this.eTag = eTag;
        this.requestId = requestId;
    }

    public String getETag() {
        return eTag;
    }

    public String getRequestId() {
        return requestId;
    }
}
