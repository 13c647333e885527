/* Stand-in for Aliyun OSS's OSSCredentialProvider (com.aliyun.dpa:oss-android-sdk): whose keys sign the requests. */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
