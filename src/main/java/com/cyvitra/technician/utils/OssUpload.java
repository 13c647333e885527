package com.cyvitra.technician.utils;

import android.os.Handler;
import android.os.Looper;

import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.other.UploadImageEntity;
import com.cyvitra.technician.data.net.NetWorkManager;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.utils.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传到OSS: hands a local file to the app's server (v2/common/upload), which stores it with its
 * own storage credentials, so the app holds no storage key; reports the file's address. The
 * callbacks run on the main thread.
 */
public class OssUpload {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface HeadResult {
        /** url: the uploaded file's address; name: its stored name. */
        void result(String url, String name);

        void onProgress(long currentSize, long totalSize);

        /** errorCode: 1 when the server refused the file, 0 when it wasn't reached. */
        void onFailed(int errorCode, String errorMessage);
    }

    public static void ossUploadHeader(String path, HeadResult headResult) {
        File file = new File(path);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length(), sent = 0;
                try (Source source = Okio.source(file)) {
                    for (long n; (n = source.read(sink.buffer(), 64 * 1024)) != -1; ) {
                        sink.emitCompleteSegments();
                        long current = sent += n;
                        postTaskSafely(() -> headResult.onProgress(current, total));
                    }
                }
            }
        };
        Utils.addSubscribe(NetWorkManager.getInstance().getApiService()
                        .uploadImage(MultipartBody.Part.createFormData("file", file.getName(), body)),
                new Callback.EmptyCallback<CommonEntity<UploadImageEntity>>() {
                    @Override
                    public void onSuccess(CommonEntity<UploadImageEntity> entity) {
                        if (entity.code == 200) {
                            headResult.result(entity.data.url, entity.data.fileName);
                        } else {
                            headResult.onFailed(1, entity.msg);
                        }
                    }

                    @Override
                    public void onError(SystemException e) {
                        headResult.onFailed(0, e.getMessage());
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
}
