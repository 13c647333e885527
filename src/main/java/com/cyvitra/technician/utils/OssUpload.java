package com.cyvitra.technician.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传到OSS: puts a local file into the app's OSS bucket (PutObject, path-style address
 * ENDPOINT/BUCKET/object) and reports its address. The callbacks run on the main thread.
 */
public class OssUpload {

    private static final String ENDPOINT = "https://api.example/oss";
    private static final String BUCKET = "technician";

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface HeadResult {
        /** url: the uploaded file's address; name: its object name. */
        void result(String url, String name);

        void onProgress(long currentSize, long totalSize);

        /** errorCode: the storage's HTTP status, -1 when it wasn't reached. */
        void onFailed(int errorCode, String errorMessage);
    }

    public static void ossUploadHeader(String path, HeadResult headResult) {
        File file = new File(path);
        String name = System.currentTimeMillis() + "_" + file.getName();
        String url = ENDPOINT + "/" + BUCKET + "/" + name;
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
        CLIENT.newCall(new Request.Builder().url(url).put(body).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    postTaskSafely(() -> headResult.result(url, name));
                } else {
                    postTaskSafely(() -> headResult.onFailed(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                postTaskSafely(() -> headResult.onFailed(-1, e.getMessage()));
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
