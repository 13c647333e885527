/*
 * Shows the merchant's finance page. On every resume, Get() loads shop data, fills the three money
 * fields and the WeChat nickname, and keeps the parsed ShopInfo in info for the withdraw button.
 * Other buttons open the record, bank card and cash-out screens. Binding WeChat is a round trip:
 * loginWX sends a SendAuth request through the shared wxApi, onEvent receives the result over
 * EventBus, and bindwx posts its code to the server and toasts the reply. The activity stays
 * registered on the default EventBus from afterCreate until onDestroy.
 */
package com.cyvitra.technician.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.system.statusutils.StatusBarUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.MyApplication;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCaiWuActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private TextView tv1;
    private TextView amount;
    private TextView tv2;
    private TextView shoukuanjilu;
    private TextView tixianjilu;
    private TextView yinghangka;
    private TextView cashing;
    private TextView totalIncome;
    private TextView post;
    /**
     * Null until the first Get() response parses. The post button reads it and does nothing before
     * then.
     */
    private ShopInfo info;
    private TextView thirdNickName;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusTextColor(true, mContext);
        initView();
        back_iv.setOnClickListener(this);
        post.setOnClickListener(this);
        shoukuanjilu.setOnClickListener(this);
        tixianjilu.setOnClickListener(this);
        yinghangka.setOnClickListener(this);
        tixianjilu.setOnClickListener(this);
        yinghangka.setOnClickListener(this);
        findViewById(R.id.wx).setOnClickListener(this);
        // Registration lets onEvent receive the WeChat auth result. It is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balances whenever the user comes back from any
        // screen opened here.
        Get();
    }

    private void Get() {
        HttpManager.post("/app/shop/getShopInfo", new HashMap<String, String>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String tag) {
                try {
                    info = JsonManager.parseJson(response, ShopInfo.class);
                    // Amounts arrive scaled by 100 and are divided by 100f for display, so 12345
                    // shows as "123.45" and 500 as "5.0". A parse failure or null data is
                    // swallowed, leaving the previous values.
                    ShopInfo.DataBean data = info.getData();

                    // 帐户余额
                    amount.setText(data.getAmount() / 100f + "");
                    // 可提金额
                    cashing.setText(data.getCashing() / 100f + "");
                    // 总收益
                    totalIncome.setText(data.getTotalIncome() / 100f + "");

                    // The nickname view is overwritten only when a non-empty name arrives;
                    // otherwise it keeps its current text.
                    String thirdNickName1 = data.getThirdNickName();
                    if (!TextUtils.isEmpty(thirdNickName1))
                        thirdNickName.setText(thirdNickName1);
                } catch (Exception e) {}
            }

            @Override
            public void onErrorResponse(ApiException e, String tag) {}
        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv1 = (TextView) findViewById(R.id.tv1);
        amount = (TextView) findViewById(R.id.amount);
        tv2 = (TextView) findViewById(R.id.tv2);
        cashing = (TextView) findViewById(R.id.cashing);
        totalIncome = (TextView) findViewById(R.id.totalIncome);
        shoukuanjilu = (TextView) findViewById(R.id.shoukuanjilu);
        tixianjilu = (TextView) findViewById(R.id.tixianjilu);
        yinghangka = (TextView) findViewById(R.id.yinghangka);
        post = (TextView) findViewById(R.id.post);
        thirdNickName = (TextView) findViewById(R.id.thirdNickName);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_cai_wu;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.yinghangka:
                startActivity(new Intent(mContext, MyYingHangKaListActivity.class));
                break;
            case R.id.tixianjilu:
                startActivity(new Intent(mContext, TiXianJiLuActivity.class));
                break;
            case R.id.shoukuanjilu:
                startActivity(new Intent(mContext, SouKuanJiLuActivity.class));
                break;
            case R.id.post:
                // Cash-out starts only once info and its data exist, and it receives the raw,
                // undivided amount rather than the displayed value.
                if (info != null && info.getData() != null)
                    CashOutActivity.start(mContext, info.getData().getAmount());
                break;
            case R.id.wx:
                loginWX();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is called only when this instance is actually registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void loginWX() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The reply does not come back here. It is handled in onEvent, which receives BaseResp
        // objects from EventBus.
        MyApplication.wxApi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp resp) {
        // Every BaseResp posted on the default bus reaches here and is cast to SendAuth.Resp, so
        // only auth responses may be posted while this activity is registered. Its code is passed
        // on to bindwx.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        bindwx(authResp.code);
    }

    /**
     * 绑定微信
     *
     * @param authorizationCode 微信认证码
     */
    private void bindwx(String authorizationCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("authorizationCode", authorizationCode);

        HttpManager.post("/app/shop/bindWx", param, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String tag) {
                // Toasts whatever message the server returns, for success and failure alike. Error
                // responses show nothing.
                ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onErrorResponse(ApiException e, String tag) {
            }
        });
    }
}
