/* Stand-in for Aliyun OSS's ClientException (com.aliyun.dpa:oss-android-sdk): the request did not get through. */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    /**
     * Only a cause here; the SDK also takes a message.
     */
    public ClientException(Throwable cause) {
        super(cause);
    }
}
