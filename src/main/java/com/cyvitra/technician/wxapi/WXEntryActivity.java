/*
 * Activity that hands each incoming intent to MyApplication.wxApi.handleIntent, with itself as the
 * handler. A response callback reposts the BaseResp on the default EventBus and then finishes. An
 * intent that the API does not handle finishes the screen at once.
 */
package com.cyvitra.technician.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvitra.technician.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat hands its answers to (e.g. the SendAuth.Resp of MyCaiWuActivity's bind
 * request): each answer is posted as it is on the EventBus to the BaseResp subscribers waiting for
 * it, and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handle() reads getIntent(), so a reused instance would handle the old intent again
        // unless it is replaced here.
        setIntent(intent);
        handle();
    }

    private void handle() {
        // An intent that is not WeChat's gets no callback, so nothing else would close the screen.
        if (!MyApplication.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The response is posted before finishing, so subscribers get it even as the screen goes
        // away.
        EventBus.getDefault().post(baseResp);
        finish();
    }
}
