/*
 * Uploads one local file to an OSS bucket with temporary STS credentials and reports the outcome
 * through an AliyunUploadView. Each UploadFile call rebuilds the credential provider,
 * configuration and client in the fields, then starts an asynchronous put. On success the listener
 * gets a presigned public URL for the object. On failure it gets a short message for each
 * exception that is present.
 */
package com.cyvitra.technician.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.midavia.ehospital.common.utils.LogUtils;

public class AliyunUploadFile {
    /**
     * Overwritten on every UploadFile call; oss is read again inside the success callback to build
     * the URL.
     */
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    private OSS oss;

    /**
     * Set once in the constructor; receives every success and failure of this instance's uploads.
     */
    private AliyunUploadView aliyunUploadView;

    public AliyunUploadFile(AliyunUploadView aliyunUploadView) {
        this.aliyunUploadView = aliyunUploadView;
    }

    /**
     * A new client is built on every call; the key id, secret and security token all reach the
     * credential provider.
     */
    public void UploadFile(Context context, String AccessKeyId, String SecretKeyId, String SecurityToken, String endpoint, final String bucketName, final String objectName, String uploadFilePath) {
        credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, SecretKeyId, SecurityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        oss = new OSSClient(context, endpoint, credentialProvider, conf);

        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectName, uploadFilePath);
        // Progress is reported to an empty callback, so the listener hears only completion.
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is built from the same bucket and object names used for the put, and it
                // is computed again for the log line below.
                aliyunUploadView.UploadSuccess(oss.presignPublicObjectURL(bucketName, objectName));
                LogUtils.d("PutObject", "UploadSuccess");
                LogUtils.d("ETag", result.getETag());
                LogUtils.d("RequestId", result.getRequestId());
                LogUtils.e("url====", oss.presignPublicObjectURL(bucketName, objectName));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    LogUtils.e("123", clientExcepion + "");
                    aliyunUploadView.Uploaddefeated("网络异常");

                }
                // Checked separately from the client exception, so if both are present the
                // listener is called twice.
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("123", serviceException + "");
                    aliyunUploadView.Uploaddefeated("服务异常");

                }
            }
        });
    }

    /**
     * UploadSuccess gets the object's public URL; Uploaddefeated gets 网络异常 for client-side errors
     * or 服务异常 for service errors.
     */
    public interface AliyunUploadView {
        void UploadSuccess(String imgurl);

        void Uploaddefeated(String msg);
    }

}
