/*
 * Lets a user pay an order through WeChat Pay or Alipay while a 30-minute countdown runs. The
 * start overloads pass the order id, amount and an optional type, and that type picks both the
 * server request that creates the payment (PostPay or Post) and how success is completed
 * (paySuccess). An Alipay result comes back from a worker thread through the handler as message 1.
 * A WeChat Pay result arrives as a BaseResp event on onEvent. The countdown thread and the payment
 * thread both send through the shared handler, which onDestroy nulls to stop them.
 */
package com.cyvitra.technician.ui.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.AliPay;
import com.cyvitra.technician.entity.GetOrderList;
import com.cyvitra.technician.entity.WeiXinPay;
import com.cyvitra.technician.utils.WeiXinPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView time_tv;
    private LinearLayout time_layout;
    private LinearLayout amount_layout;
    private TextView tv1;
    private ImageView weixin_cb;
    private RelativeLayout weixin_layout;
    private ImageView weizfb_cb;
    private RelativeLayout zfb_layout;
    private TextView post_tv;
    private TextView amount_tv;
    /**
     * Payment method: 1 selects the WeChat branch and 2 the Alipay branch. It starts at 1, so
     * pressing submit without tapping either row takes the WeChat branch.
     */
    private int pay_type=1;
    private String order_id;
    private String amount;
    /**
     * The "" default is always overwritten in afterCreate. getStringExtra returns null when the
     * three-argument start was used, and only the exact value "1" selects PostPay and the direct
     * paySuccess path.
     */
    private String type="";

    /**
     * Sends no "type" extra, so this order is paid through Post and its success is reported to the
     * server in paySuccess.
     */
    public static void start(Context context,String order_id,String amount){
        Intent intent=new Intent(context,PayActivity.class);
        intent.putExtra("order_id",order_id);
        intent.putExtra("amount",amount);
        context.startActivity(intent);
    }

    /**
     * Passing type "1" routes payment through PostPay, and success then only refreshes the order
     * list, with no server call.
     */
    public static void start(Context context,String type,String order_id,String amount){
        Intent intent=new Intent(context,PayActivity.class);
        intent.putExtra("order_id",order_id);
        intent.putExtra("type",type);
        intent.putExtra("amount",amount);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {

        // Views must be bound first, because the amount text, listeners and sys_setting callback
        // all use these fields.
        initView();
        order_id = getIntent().getStringExtra("order_id");
        amount = getIntent().getStringExtra("amount");
        type = getIntent().getStringExtra("type");

        amount_tv.setText(amount);
        startTtime();
        back_iv.setOnClickListener(this);
        weixin_layout.setOnClickListener(this);
        zfb_layout.setOnClickListener(this);
        post_tv.setOnClickListener(this);
        // Registering before any payment can start lets the WeChat result reach onEvent. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        sys_setting();
    }
    /**
     * Countdown length in seconds: 30 * 60 = 1800.
     */
    private int time=30*60;
    private Thread thread;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String payMsg = payResult.get("resultStatus");
                    // Only "9000" completes the payment through paySuccess. The other three codes
                    // only show a toast, and any other status does nothing.
                    if(payMsg.equals("9000")){
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_LONG).show();
                        paySuccess();
                    }else if(payMsg.equals("4000")){
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_LONG).show();
                    }else if(payMsg.equals("6002")){
                        Toast.makeText(mContext, "网络出错", Toast.LENGTH_LONG).show();
                    }else if(payMsg.equals("6001")){
                        Toast.makeText(mContext, "支付取消", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    // The decrement happens here, on the main thread, so the counter changes only
                    // once per delivered tick. For example, the first tick turns 1800 into 1799
                    // and shows 1799/60 = 29 and 1799%60 = 59, giving "29:59".
                    time--;
                    if(time>0){

                        time_tv.setText(time/60+":"+time%60);
                    }else{
                        // Once the counter reaches zero the page shows a timeout toast and closes
                        // itself.
                        Toast.makeText(mContext, "支付已超时", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    break;
            }
        }
    };

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        time_tv = (TextView) findViewById(R.id.time_tv);
        time_layout = (LinearLayout) findViewById(R.id.time_layout);
        amount_layout = (LinearLayout) findViewById(R.id.amount_layout);
        tv1 = (TextView) findViewById(R.id.tv1);
        weixin_cb = (ImageView) findViewById(R.id.weixin_cb);
        weixin_layout = (RelativeLayout) findViewById(R.id.weixin_layout);
        weizfb_cb = (ImageView) findViewById(R.id.weizfb_cb);
        zfb_layout = (RelativeLayout) findViewById(R.id.zfb_layout);
        post_tv = (TextView) findViewById(R.id.post_tv);
        amount_tv = (TextView) findViewById(R.id.amount_tv);
    }

    /**
     * Posts a tick every second while the handler exists and time is above zero. The loop ends
     * when the countdown runs out or after onDestroy nulls the handler, and an interrupt ends it
     * with a stack trace.
     */
    private void startTtime() {
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    while ((handler!=null)&&(time > 0)) {
                        if(handler!=null) {
                            handler.sendEmptyMessage(2);
                        }
                        sleep(1000);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        thread.start();
    }

    private void paySuccess() {
        // With type "1" there is no server confirmation: the page broadcasts GetOrderList so
        // listeners can reload, then closes.
        if("1".equals(type)){
            EventBus.getDefault().post(new GetOrderList());
            finish();
        }else {
            // Sends order_id as both orderId and tradeNo. The page closes and GetOrderList is
            // posted only after a response; on a request error nothing happens and the page stays
            // open.
            HttpManager.post("/app/order/paySuccess", HttpManager.getMap("orderId", order_id, "tradeNo", order_id), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String message) {
                    finish();
                    EventBus.getDefault().post(new GetOrderList());
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }

            });
        }
    }
    /**
     * Reveals the payment rows the server reports as enabled. Both rows keep their layout
     * visibility if the request fails, the code is not 200, or parsing throws.
     */
    private void sys_setting() {
        HttpManager.post(mContext,"/app/mechanic/sys_setting", new HashMap(), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    ParentDoamin parentDoamin= JsonManager.parseJson(response,ParentDoamin.class);
                    if(parentDoamin.getCode()==200){
                        Gson gson=new Gson();
                        JsonObject jsonObject=new JsonParser().parse(response).getAsJsonObject();
                        JsonObject data=jsonObject.getAsJsonObject("data");
                        // getAsBoolean throws when a flag is missing. The catch then swallows it,
                        // so neither row is changed.
                        boolean openWxPay=data.get("openWxPay").getAsBoolean();
                        boolean openAliPay=data.get("openAliPay").getAsBoolean();
                        // Rows are only ever made visible here, never hidden.
                        if(openWxPay) {
                            weixin_layout.setVisibility(View.VISIBLE);
                        }
                        if(openAliPay) {
                            zfb_layout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }


        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.weixin_layout:
                // Swapping the two check images keeps exactly one method looking selected, in step
                // with pay_type.
                weixin_cb.setImageResource(R.drawable.select_t);
                weizfb_cb.setImageResource(R.drawable.select_f);
                pay_type=1;
                break;
            case R.id.zfb_layout:
                weixin_cb.setImageResource(R.drawable.select_f);
                weizfb_cb.setImageResource(R.drawable.select_t);
                pay_type=2;
                break;
            case R.id.post_tv:
                // Same "1" test as paySuccess, so the request and the completion path always
                // match.
                if("1".equals(type)){
                    PostPay();
                }else{
                    Post();
                }
                break;
        }
    }

    /**
     * Creates the payment for the type "1" flow. WeChat uses /app/v2/pay/pay and Alipay uses
     * /app/order/aliApp, both with the order id under the key "id".
     */
    private void PostPay() {
        if (pay_type==1){
            HttpManager.post("/app/v2/pay/pay", HttpManager.getMap("id",order_id), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String message) {

                    ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                    if (parentDoamin.getCode() == 200) {
                        // Renames every "package" in the raw JSON text so the value can be read
                        // through getPackageValue on the WeChat order bean.
                        WeiXinPay weiXinPay = JsonManager.parseJson(response.replaceAll("package",
                                "packageValue"), WeiXinPay.class);
                        WeiXinPay.DataBean.OrderInfoBean orderInfoBean = weiXinPay.getData().getOrderInfo();
                        // Only launches the WeChat payment. Its outcome returns later as a
                        // BaseResp event handled in onEvent.
                        WeiXinPayUtil.startPay(
                                orderInfoBean.getAppid(),
                                orderInfoBean.getPartnerid(),
                                orderInfoBean.getPrepayid(),
                                orderInfoBean.getPackageValue(),
                                orderInfoBean.getNoncestr(),
                                String.valueOf(orderInfoBean.getTimestamp()),
                                orderInfoBean.getSign()
                        );
                    }else{
                        Toast.makeText(mContext,parentDoamin.getMsg(),Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }

            });
        }else{
            //支付宝订单
            HttpManager.post("/app/order/aliApp", HttpManager.getMap("id",order_id), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        AliPay aliPay = JsonManager.parseJson(response, AliPay.class);
                        // A non-200 code ends here silently, with no toast, unlike the Alipay
                        // branch of Post.
                        if(aliPay.getCode()!=200)return;
                        final String orderInfo = aliPay.getData().getOrderInfo();

                        // payV2 is run on a new thread because it does not return until the Alipay
                        // flow ends. Its result map is handed to the main thread as message 1.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mContext);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                // After onDestroy the handler is null, so a result that finishes
                                // later is dropped.
                                if(handler!=null) {
                                    handler.sendMessage(msg);
                                }
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }catch (Exception e){

                    }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }

            });
        }
    }

    /**
     * Creates the payment for every other type, including null. It mirrors PostPay but calls
     * /app/order/pay for WeChat, sends the order id under "orderId", and shows the server message
     * when Alipay setup fails.
     */
    private void Post() {
        if (pay_type==1){
            HttpManager.post("/app/order/pay", HttpManager.getMap("orderId",order_id), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        ParentDoamin parentDoamin = JsonManager.parseJson(response, ParentDoamin.class);
                        if (parentDoamin.getCode() == 200) {
                            // Same "package" rename as in PostPay, so getPackageValue gets the
                            // value.
                            WeiXinPay weiXinPay = JsonManager.parseJson(response.replaceAll("package",
                                    "packageValue"), WeiXinPay.class);
                            WeiXinPay.DataBean.OrderInfoBean orderInfoBean = weiXinPay.getData().getOrderInfo();
                            WeiXinPayUtil.startPay(
                                    orderInfoBean.getAppid(),
                                    orderInfoBean.getPartnerid(),
                                    orderInfoBean.getPrepayid(),
                                    orderInfoBean.getPackageValue(),
                                    orderInfoBean.getNoncestr(),
                                    String.valueOf(orderInfoBean.getTimestamp()),
                                    orderInfoBean.getSign()
                            );
                        }else{
                            Toast.makeText(mContext,parentDoamin.getMsg(),Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                    }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }

            });
        }else{
            //支付宝订单
            HttpManager.post("/app/order/aliApp", HttpManager.getMap("orderId",order_id), new HttpManager.Responses() {
                @Override
                public void onResponse(String response, String message) {
                    try {
                        AliPay aliPay = JsonManager.parseJson(response, AliPay.class);
                        // On code 200 the Alipay payment starts on a worker thread and reports
                        // back through handler message 1, as in PostPay.
                        if(aliPay.getCode()==200){
                            final String orderInfo = aliPay.getData().getOrderInfo();
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mContext);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    if(handler!=null) {
                                        handler.sendMessage(msg);
                                    }
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }else{
                            Toast.makeText(mContext,aliPay.getMsg(),Toast.LENGTH_LONG).show();
                        }

                    }catch (Exception e){
                    }
                }

                @Override
                public void onErrorResponse(ApiException e, String msg) {

                }

            });
        }
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler ends the countdown loop at its next check and makes any payment
        // thread drop its result instead of touching a finished page.
        if(handler!=null) {
            handler.removeCallbacks(null);
            handler=null;
        }
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp baseResp) {
        try {
            // 5 为微信支付回调类型
            if (baseResp.getType() == 5) {
                if (baseResp.errCode == 0) {
                    paySuccess();
                } else {
                    Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
        }
    }
}
