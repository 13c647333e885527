/*
 * Stand-in for Aliyun OSS's OSSClient (com.aliyun.dpa:oss-android-sdk), whose served client can
 * reach no local server (it resolves OSS hosts through Aliyun's own name service and builds
 * no usable path for other hosts): objects are addressed path-style, endpoint/bucket/object, and
 * stored with a PUT signed the OSS way ("OSS keyId:signature"), on the client's own threads.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSStsTokenCredentialProvider keys;
    private final ClientConfiguration conf;
    private final ThreadPoolExecutor threads;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = (endpoint.contains("://") ? endpoint : "http://" + endpoint).replaceAll("/+$", "");
        // Only an STS token provider is accepted: any other OSSCredentialProvider fails this cast
        // with a ClassCastException, where the library also takes other provider kinds.
        this.keys = (OSSStsTokenCredentialProvider) credentialProvider;
        this.conf = conf;
        threads = new ThreadPoolExecutor(conf.maxConcurrentRequest, conf.maxConcurrentRequest, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, "oss");
                    t.setDaemon(true);
                    return t;
                });
        threads.allowCoreThreadTimeOut(true);
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return endpoint + "/" + bucketName + "/" + objectKey;
    }

    /** Network failures are tried again up to maxErrorRetry times; a refusal is final. */
    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        threads.execute(() -> {
            for (int retries = conf.maxErrorRetry; ; retries--) {
                try {
                    put(request, callback);
                    return;
                } catch (IOException | GeneralSecurityException e) {
                    if (retries <= 0) {
                        callback.onFailure(request, new ClientException(e), null);
                        return;
                    }
                }
            }
        });
    }

    private void put(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback)
            throws IOException, GeneralSecurityException {
        String bucket = request.getBucketName(), key = request.getObjectKey();
        String type = URLConnection.guessContentTypeFromName(key);
        if (type == null) type = "application/octet-stream";
        String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(keys.getAccessKeySecret().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String token = keys.getSecurityToken();
        String ossHeaders = "x-oss-security-token:" + token + "\n";
        byte[] signature = mac.doFinal(("PUT\n\n" + type + "\n" + date + "\n" + ossHeaders + "/" + bucket + "/" + key).getBytes(StandardCharsets.UTF_8));

        HttpURLConnection c = (HttpURLConnection) new URL(presignPublicObjectURL(bucket, key)).openConnection();
        c.setConnectTimeout(conf.connectionTimeout);
        c.setReadTimeout(conf.socketTimeout);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("Date", date);
        c.setRequestProperty("Authorization", "OSS " + keys.getAccessKeyId() + ":" + Base64.encodeToString(signature, Base64.NO_WRAP));
        c.setRequestProperty("x-oss-security-token", token);
        File file = new File(request.getUploadFilePath());
        try (InputStream in = new FileInputStream(file)) {
            long total = file.length(), sent = 0;
            c.setFixedLengthStreamingMode(total);
            byte[] buf = new byte[8192];
            try (OutputStream out = c.getOutputStream()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (request.getProgressCallback() != null) request.getProgressCallback().onProgress(request, sent, total);
                }
            }
        }
        int status = c.getResponseCode();
        if (status / 100 == 2) {
            callback.onSuccess(request, new PutObjectResult(c.getHeaderField("ETag"), c.getHeaderField("x-oss-request-id")));
        } else {
            callback.onFailure(request, null, new ServiceException(status + " " + c.getResponseMessage()));
        }
        c.disconnect();
    }
}
