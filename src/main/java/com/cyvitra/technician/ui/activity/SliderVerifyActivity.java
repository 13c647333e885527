/*
 * Shows a slider check page from the app's assets in a transparent WebView and returns its outcome
 * to the caller. The page reports back through the AndroidInterface bridge, whose checkcallBack
 * parses the JSON and finishes with RESULT_OK and the parsed CodeJSResponse when ret is 0, or
 * finishes with no result otherwise. A Timer started on each page start can hide the WebView once
 * the timeout passes, and any load error closes the screen with a network toast.
 */
package com.cyvitra.technician.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.CodeJSResponse;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 滑块验证
 */
public class SliderVerifyActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;


    /**
     * Created on the activity's thread, so messages sent from the Timer thread are handled on that
     * thread, where the WebView may be touched; the message content is not read.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            webView.clearAnimation();
            webView.setVisibility(View.GONE);
        }
    };

    /**
     * Milliseconds after a page starts before the loading check first runs.
     */
    private long timeout = 5000;


    Timer timer;

    WebViewClient webViewClient = new WebViewClient() {

        /**
         * 在开始加载网页时会回调
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new Timer per page start; any earlier one is cancelled first, so
            // onPageFinished cancels just the latest one.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            // The task cancels this captured Timer rather than the field, so it stops its own
            // timer even if a later page start has replaced the field.
            final Timer pageTimer = timer;
            //给mWebView设置Timer
            final TimerTask tt = new TimerTask() {
                @Override
                public void run() {
                    final int[] progress = {0};
                    // The progress value is read on the UI thread via post, since WebView methods
                    // belong to that thread.
                    SliderVerifyActivity.this.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            progress[0] = SliderVerifyActivity.this.webView.getProgress();
                        }
                    });
                    // When the recorded progress is under 100, message 1 hides the WebView and
                    // this page's timer is cancelled so the task stops repeating.
                    if (progress[0] < 100) {
                        Message msg = new Message();
                        msg.what = 1;   //消息的标识
                        mHandler.sendMessage(msg);
                        pageTimer.cancel();
                        pageTimer.purge();
                    }
                }
            };
            // First run after timeout (5000 ms), then every 1 ms until cancelled here or in
            // onPageFinished.
            timer.schedule(tt, timeout, 1);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any resource error closes the screen without setting a result; the view and toast
            // work is posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.clearAnimation();
                    webView.setVisibility(View.GONE);
                    finish();
                    UIUtils.showToast(getActivity(), "网络连接失败，请检查网络重试！");
                }
            });
        }

        /**
         * 在结束加载网页时会回调
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Stops the pending load check, so a page that finishes before the timeout stays
            // visible.
            timer.cancel();
            timer.purge();
        }
    };


    public class VerifyCodeJSInterface {

        @JavascriptInterface
        public void checkcallBack(String code) {
            Gson gson = new Gson();
            //将JSON字符串转成CodeJSResponse对象
            CodeJSResponse loginIMResponse = gson.fromJson(code, CodeJSResponse.class);
            LogUtils.e("验证通过返回", loginIMResponse.toString());
            if (loginIMResponse.ret != 0) {
                UIUtils.showToast(getApplicationContext(), "验证不通过");
                finish();
                return;
            }
            Intent intent = getIntent();
            // The parsed response rides on the launching intent, which is handed back as the
            // result data.
            intent.putExtra("CodeJSResponse", loginIMResponse);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_verify);
        ButterKnife.bind(this);
        // 新建WebSetting对象
        WebSettings mWebSettings = webView.getSettings();
        // 使 h5 背景透明
        webView.setBackgroundColor(0);
        // getBackground here returns the drawable set by setBackgroundColor just above, and its
        // alpha is zeroed as well.
        webView.getBackground().setAlpha(0);
        // 去掉横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        // 去掉纵向滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollContainer(false);

        // 支持Js
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        // 使能js在单独的窗口中弹出
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 把VerifyCodeJSInterface通过addJavascriptInterface这个方法绑定到WebView上,参数一中，JS通过的名称来访问VerifyCodeJSInterface的方法
        webView.addJavascriptInterface(new VerifyCodeJSInterface(), "AndroidInterface");
        webView.setWebViewClient(webViewClient);

        // The loaded page can reach checkcallBack only through the name registered above.
        webView.loadUrl("file:///android_asset/slider_verify.html");
    }

}
