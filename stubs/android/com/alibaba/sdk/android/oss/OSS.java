/* Stand-in for Aliyun OSS's OSS interface (com.aliyun.dpa:oss-android-sdk): see OSSClient. */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OSS {

    /**
     * Returns nothing here; the SDK returns an OSSAsyncTask.
     */
    void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback);

    String presignPublicObjectURL(String bucketName, String objectKey);
}
