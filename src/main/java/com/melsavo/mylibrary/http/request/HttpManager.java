/*
 * Sends HTTP requests through the shared OkHttpClient and reports each result on the main thread.
 * Each public entry point builds an OkHttp request; request() adds the bearer header when token is
 * set, and send() enqueues the request. The OkHttp callback reads the body and routes non-2xx
 * replies, exceptions and, for uploads, a bad code into fail(); otherwise it posts onResponse.
 * token is shared static state, so a value set after login applies to every later call.
 */
package com.melsavo.mylibrary.http.request;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.melsavo.mylibrary.constants.HttpRequestCode;
import com.melsavo.mylibrary.constants.UrlEntity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.okhttp.OkHttpUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.utils.Loading;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：地址为 UrlEntity.hostUrl(url)，经 OkHttpUtils 的 OkHttpClient 发出，
 * 已登录时带 Authorization: Bearer token；结果在主线程回调 Responses
 */
public class HttpManager {

    //登录后的 access_token 与手机号
    public static String token = "";
    public static String phone = "";

    //高德 Web 服务 key
    private static final String GD_KEY = "YOUR_AMAP_API_KEY";
    /**
     * A full external URL: getDC builds its request directly, without UrlEntity.hostUrl or
     * request(), so no Authorization header is sent there.
     */
    private static final String GD_DRIVING = "https://restapi.amap.com/v3/direction/driving";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Handler on the main looper, so Responses callbacks can touch views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface Responses {
        /**
         * response 为返回的内容（上传文件时为文件地址），url 为请求地址
         */
        void onResponse(String response, String url);

        void onErrorResponse(ApiException e, String message);
    }

    /**
     * 参数 key1, value1, key2, value2 ... 组成 Map
     */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> getMap(String... keyValues) {
        // Arguments are read two at a time. With an odd count the last key is dropped, so
        // ("a","1","b") gives {a=1}, and a repeated key keeps its last value. The cast is
        // unchecked, so the stored values are always Strings whatever V is.
        Map<String, V> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], (V) keyValues[i + 1]);
        }
        return map;
    }

    public static Dialog createLoadingDialog(Context context) {
        return Loading.createDialog(context, "加载中...");
    }

    /**
     * 表单 POST
     */
    public static void post(String url, Map<String, ?> params, Responses responses) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Null values are left out; the others become String.valueOf(value), so 5 is sent as
            // "5".
            if (entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        send(request(HttpUrl.get(UrlEntity.hostUrl(url))).post(form.build()).build(), false, responses);
    }

    /**
     * 表单 POST，请求期间显示加载框
     */
    public static void post(Context context, String url, Map<String, ?> params, final Responses responses) {
        // The dialog is shown before the request. Both callbacks dismiss it before passing the
        // result on, and they run on the main thread, so the dialog is only ever touched there.
        final Dialog dialog = createLoadingDialog(context);
        dialog.show();
        post(url, params, new Responses() {
            @Override
            public void onResponse(String response, String requestUrl) {
                dialog.dismiss();
                responses.onResponse(response, requestUrl);
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {
                dialog.dismiss();
                responses.onErrorResponse(e, message);
            }
        });
    }

    /**
     * JSON 请求体 POST
     */
    public static void postJson(String url, Map<String, ?> params, Responses responses) {
        send(request(HttpUrl.get(UrlEntity.hostUrl(url))).post(RequestBody.create(JSON, JsonManager.toJson(params))).build(), false, responses);
    }

    /**
     * GET，参数在查询串中
     */
    public static void get(String url, Map<String, ?> params, Responses responses) {
        send(request(query(UrlEntity.hostUrl(url), params)).build(), false, responses);
    }

    /**
     * 上传本地文件（part "file"），返回 {code, msg, data: 文件地址}，成功时 onResponse 得到文件地址
     */
    public static void uploadImg(String path, Responses responses) {
        File file = new File(path);
        // Sends the file's bytes as a multipart form part named file; upload=true makes send()
        // unwrap the JSON reply.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        send(request(HttpUrl.get(UrlEntity.hostUrl(UrlEntity.UPLOAD_FILE))).post(body).build(), true, responses);
    }

    /**
     * 高德驾车路线规划（含打车费用 taxi_cost），起点终点为经度、纬度
     */
    public static void getDC(double startLng, double startLat, double endLng, double endLat, String start, String end, Responses responses) {
        // Coordinates are sent as "longitude,latitude": 116.4 and 39.9 give the origin
        // "116.4,39.9".
        Map<String, String> params = getMap("origin", startLng + "," + startLat, "destination", endLng + "," + endLat, "key", GD_KEY);
        send(new Request.Builder().url(query(GD_DRIVING, params)).build(), false, responses);
    }

    private static HttpUrl query(String url, Map<String, ?> params) {
        // Query parameters already in the url are kept. New ones are appended and encoded, and
        // null values are skipped as in post.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    private static Request.Builder request(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        // An empty token, the value before login, adds no header.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    private static void send(Request request, final boolean upload, final Responses responses) {
        final String url = request.url().toString();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(responses, e.toString(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body can be read only once. It is read before the status check, and the
                    // response is closed in finally whichever branch is taken.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // A reply outside 2xx, such as 404, fails with the message "HTTP 404", and
                        // its body is dropped.
                        fail(responses, "HTTP " + response.code(), null);
                        return;
                    }
                    if (upload) {
                        // Upload replies are JSON. A code other than HttpRequestCode.CODE_OK fails
                        // with msg; otherwise the data string replaces the body. A missing field
                        // or a non-JSON reply throws and lands in the catch below.
                        JsonObject json = JsonManager.parseJson(body, JsonObject.class);
                        if (json.get("code").getAsInt() != HttpRequestCode.CODE_OK) {
                            fail(responses, json.get("msg").getAsString(), null);
                            return;
                        }
                        body = json.get("data").getAsString();
                    }
                    final String result = body;
                    // This runs on OkHttp's thread, so the result is posted to the main thread.
                    handler.post(() -> responses.onResponse(result, url));
                } catch (Exception e) {
                    // Any exception while reading or parsing becomes onErrorResponse with the
                    // exception's text.
                    fail(responses, e.toString(), e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final Responses responses, final String message, Throwable cause) {
        // The same text goes into the exception and into the message argument; cause is null for
        // HTTP and code failures.
        final ApiException e = new ApiException(message, cause);
        handler.post(() -> responses.onErrorResponse(e, message));
    }
}
