/*
 * Uploads a file with the Aliyun OSS SDK. ossUploadHeader names the object from the current time
 * and the file name, then starts an asynchronous put on one lazily built shared client. Progress,
 * the object's public URL or the failure is relayed to HeadResult through postTaskSafely. Nothing
 * blocks the caller; results arrive later.
 */
package com.cyvitra.technician.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.midavia.ehospital.common.Common;

import java.io.File;

/**
 * 上传到OSS: puts a local file into the app's Aliyun OSS bucket and reports its public address. The
 * callbacks run on the main thread.
 */
public class OssUpload {

    private static final String ENDPOINT = "https://api.example/oss";
    private static final String BUCKET = "technician";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Built on first use by client() and then shared by every upload.
     */
    private static OSS oss;

    public interface HeadResult {
        /** url: the uploaded file's address; name: its object name. */
        void result(String url, String name);

        void onProgress(long currentSize, long totalSize);

        /** errorCode: 1 when the storage refused the file, 0 when it wasn't reached. */
        void onFailed(int errorCode, String errorMessage);
    }

    public static void ossUploadHeader(String path, HeadResult headResult) {
        // Names are unique only to the millisecond: 12345 plus a.jpg gives 12345_a.jpg.
        String name = System.currentTimeMillis() + "_" + new File(path).getName();
        PutObjectRequest request = new PutObjectRequest(BUCKET, name, path);
        // The SDK may report progress from a worker thread, so each update is routed to the main
        // thread.
        request.setProgressCallback((r, current, total) -> postTaskSafely(() -> headResult.onProgress(current, total)));
        client().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                // The URL is built locally from the bucket and the object name, with no request;
                // it works only if the object is publicly readable.
                String url = client().presignPublicObjectURL(BUCKET, name);
                postTaskSafely(() -> headResult.result(url, name));
            }

            @Override
            public void onFailure(PutObjectRequest r, ClientException clientException, ServiceException serviceException) {
                // A service error is preferred because it carries the storage's refusal message.
                Exception e = serviceException != null ? serviceException : clientException;
                postTaskSafely(() -> headResult.onFailed(serviceException != null ? 1 : 0, e.getMessage()));
            }
        });
    }

    /** Runs task on the main thread: now when called there, else posted. */
    public static void postTaskSafely(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /**
     * synchronized so that two first uploads on different threads cannot each build a client.
     */
    private static synchronized OSS client() {
        if (oss == null) {
            oss = new OSSClient(Common.getContext(), ENDPOINT,
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), new ClientConfiguration());
        }
        return oss;
    }
}
