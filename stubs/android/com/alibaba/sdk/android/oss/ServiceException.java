/* Stand-in for Aliyun OSS's ServiceException (com.aliyun.dpa:oss-android-sdk): the server refused the request. */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {

    /**
     * Message only; the SDK's also carries status and error codes.
     */
    public ServiceException(String message) {
        super(message);
    }
}
