/*
 * Application subclass that, on process start, stores static handles to itself, its context and a
 * Handler, then builds the shared OkHttp client used by OkHttpUtils. Other code reaches app state
 * through static members: the logged-in user is cached in memory and mirrored as JSON in SPUtils
 * under "user_info", and common request parameters are built once from the app version and
 * platform. The static getters return null until onCreate has run.
 */
package com.melsavo.mylibrary;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.melsavo.mylibrary.entity.ApkUpdate;
import com.melsavo.mylibrary.entity.LoginUserEntity;
import com.melsavo.mylibrary.entity.StoreBase;
import com.melsavo.mylibrary.okhttp.OkHttpUtils;
import com.melsavo.mylibrary.okhttp.cookie.CookieJarImpl;
import com.melsavo.mylibrary.okhttp.cookie.store.MemoryCookieStore;
import com.melsavo.mylibrary.okhttp.https.HttpsUtils;
import com.melsavo.mylibrary.okhttp.log.LoggerInterceptor;
import com.melsavo.mylibrary.utils.JsonManager;
import com.melsavo.mylibrary.utils.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

/**
 * 项目中的Application对象
 */
public class LibApplication extends Application {
    /**
     * Assigned in onCreate; null in any code that runs earlier.
     */
    private static Context context;
    private static Handler handler;

    public static StoreBase.DataBean store ;

    /**
     * Set to this in onCreate; getAppVersion dereferences it, so calls made before then fall back
     * to the default version.
     */
    private static LibApplication instance = null;//本例的单例对象

    public static boolean isAgent = false;//是否 代理

    public static String app_id = "1";//应用唯一标识

    public static String key = "";//app秘钥

    public static String plat = "android";//平台:android,ios

    public static String sdk_version = "1.0";

    private static String smg_token = "";

     //登录用户信息
    protected static LoginUserEntity userInfo;

    private ApkUpdate mApkUpdate;

    @Override

    public void onCreate() {
        super.onCreate();
        // A no-argument Handler binds to the calling thread's Looper, and onCreate runs on the
        // main thread, so posts through getHandler run on the UI thread.
        handler = new Handler();
        context = getApplicationContext();
        instance = this;
        // Must come after instance and context are set so the client is ready before any activity
        // issues a request.
        initOkHttp();
    }

    public static Handler getHandler() {
        return handler;
    }

    public static Context getContext() {
        return context;
    }

    public static LibApplication getInstance() {
        return instance;
    }


    /**
     * 初始化OkHttp
     */
    private void initOkHttp() {
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);
        CookieJarImpl cookieJar = new CookieJarImpl(new MemoryCookieStore());
        // Both connect and read timeouts are 30000 ms (30 s); cookies live only in memory, so they
        // are lost when the process ends.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("TAG"))
                .cookieJar(cookieJar)
                .retryOnConnectionFailure(true)//允许失败重试
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates hostname checks to the platform's default HttpsURLConnection
                        // verifier.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();
        OkHttpUtils.initClient(okHttpClient);

    }

    /**
     * Lazily restores the user from the cached JSON on first call; returns null when nothing is
     * cached or the stored string is empty, which is how a logged-out state is read back.
     */
    public static LoginUserEntity getLoginUserEntity() {
        if (userInfo == null) {
            //从文件获取缓存的user_info
            String user_json = SPUtils.getInstance().getString("user_info", "");
            if (!TextUtils.isEmpty(user_json)) {
                userInfo = JsonManager.parseJson(user_json, LoginUserEntity.class);
            }
        }
        return userInfo;
    }


    /**
     * Keeps the in-memory copy and the stored JSON in step; passing null writes an empty string,
     * which getLoginUserEntity then treats as no user.
     */
    public static void setLoginUserEntity(LoginUserEntity entity) {
        userInfo = entity;
        if (entity != null) {
            String user_json = JsonManager.toJson(entity);
            SPUtils.getInstance().putString("user_info", user_json);
        } else {
            SPUtils.getInstance().putString("user_info", "");
        }
    }

    /**
     * 公共参数集合
     *
     * @return
     */
    public static Map<String, String> getCommonParamMap() {
        // Built once and the same mutable map returned every time, so app_version is fixed at its
        // first-call value and any entry a caller adds stays for later callers.
        if (commonParamMap == null) {
            commonParamMap = new LinkedHashMap<>();
            commonParamMap.put("app_version", getAppVersion());
            commonParamMap.put("plat", plat);

        }
        return commonParamMap;
    }

    private static Map<String, String> commonParamMap;


    //获取软件版本号
    public static String getAppVersion() {
        // Falls back to "1" if the lookup throws, including a NullPointerException when instance
        // is still null; a versionName such as "1.0 2" becomes "1.02".
        String app_version = "1";
        try {
            PackageInfo packageInfo = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
            app_version = removeBlanks(packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app_version;
    }

    //获取硬件信息
    public static String getMac() {
        // Builds a label from the device model and OS release, not from any network hardware
        // address.
        String model = "";
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("手机品牌:");
            sb.append(android.os.Build.MODEL);
            sb.append(",");
            sb.append("操作系统：");
            sb.append(android.os.Build.VERSION.RELEASE);
            model = sb.toString();
        } catch (Exception e) {

        }
        return model;
    }

    /**
     * Returns null for null input; otherwise strips every space, tab, newline and carriage return,
     * not just leading or trailing ones.
     */
    public static String removeBlanks(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(str);
        // Walks from the end so that deleting a character never shifts the indices still to be
        // visited; for example " a\tb\n" becomes "ab".
        for (int i = buffer.length() - 1; i >= 0; i--) {
            if (' ' == buffer.charAt(i) || '\n' == buffer
                    .charAt(i) || '\t' == buffer.charAt(i) || '\r' == buffer
                    .charAt(i)) {
                buffer.deleteCharAt(i);
            }
        }
        return buffer.toString();
    }

    public ApkUpdate getApkUpdate() {
        return mApkUpdate;
    }

    public void setApkUpdate(ApkUpdate mApkUpdate) {
        this.mApkUpdate = mApkUpdate;
    }
}
