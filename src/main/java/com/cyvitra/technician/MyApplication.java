/*
 * Sets up the app's third-party services once per process. The static block runs
 * `MyRefreshLayout.init()` when the class loads, before `onCreate`. `onCreate` then runs the
 * parent setup and configures the map location key, WeChat registration, Bugly crash reporting,
 * the toast helper and Umeng analytics. `wxApi` is a static field shared with the rest of the app.
 */
package com.cyvitra.technician;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.amap.api.location.AMapLocationClient;
import com.melsavo.mylibrary.utils.ToastUtils;
import com.cyvitra.technician.utils.MyRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends MApplication {

    /**
     * Set in `regToWx` during `onCreate`, so it is null until the application has been created;
     * any code that reads it must run after that.
     */
    public static IWXAPI wxApi;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    static {
        // Runs once, at class load, which happens before any instance's `onCreate`.
        MyRefreshLayout.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY");//高德地图初始化
        regToWx();
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        ToastUtils.initToast(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Umeng records page views automatically, so screens need no manual page-tracking calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void regToWx() {
        //初始化微信OpenApi，返回的IWXAPI是微信终端的实例
        wxApi = WXAPIFactory.createWXAPI(this, null);
        //将应用的appId注册到微信中
        wxApi.registerApp(APP_ID);

        //收到微信的刷新广播时重新注册appId
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                wxApi.registerApp(APP_ID);
            }
        };
        //应用启动时,注册广播接受器，接受微信终端返回的广播
        registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }
}
