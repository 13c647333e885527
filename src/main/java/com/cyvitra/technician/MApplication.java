/*
 * Application subclass that starts the app's SDKs and shared state once per process, before any
 * activity runs. onCreate registers the WeChat API, stores the application context and a
 * main-thread Handler in static fields, sets the map location key, and initialises the shared
 * common and data layers. It then reads saved login info and gives the user role a default. It
 * also starts Baidu analytics with authorization turned off. Other code reaches the context and
 * handler through the static getters, which return null until onCreate has run.
 */
package com.cyvitra.technician;

import com.melsavo.mylibrary.LibApplication;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.baidu.mobstat.StatService;
import com.midavia.ehospital.common.Common;
import com.cyvitra.technician.data.Data;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.utils.MyRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MApplication extends LibApplication {

    /**
     * Set in onCreate; static so code without a Context can reach it through getApp().
     */
    private static Context context;
    /**
     * Created in onCreate on the main thread, so it posts to the main looper.
     */
    private static Handler handler;
    /**
     * Shared WeChat API instance, assigned in regToWx and registered again whenever WeChat sends
     * its refresh broadcast.
     */
    public static IWXAPI wxApi;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    static {
        // Runs once when the class loads, which is before onCreate on any instance.
        MyRefreshLayout.init();
    }

    public static Context getApp() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the context field is set, so regToWx must not read getApp().
        regToWx();
        context = getApplicationContext();
        handler = new Handler();
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");
        Common.init(this, getPackageName(), true);
        Data.initClient(this);
        // Login info must be read first, so the role check below sees the saved role.
        UserLogin.get().readLoginInfo();

        // 初始化身份
        String currentRole = UserLogin.get().getCurrentRole();
        // An empty or null saved role becomes "C", so later code always finds a role set.
        if (TextUtils.isEmpty(currentRole)) {
            UserLogin.get().setCurrentRole("C");
        }
        //初始化隐私政策
        StatService.setAuthorizedState(this, false);
        // Authorization is set to false before start, so analytics begins in the unauthorized
        // state.
        StatService.start(this);

    }

    /**
     * Creates and registers the shared WeChat API, then listens for WeChat's refresh broadcast.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, null);

        // 将该app注册到微信
        wxApi.registerApp(APP_ID);

        //微信刷新时重新注册appId
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The same app id is registered again each time WeChat broadcasts its refresh
                // action.
                wxApi.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
