/*
 * Logs a user in by phone number and SMS code. The get-code button validates the phone and shows
 * an image-code dialog loaded from the server. The text typed there is sent with the phone to
 * request an SMS, and success starts a 60-second countdown. A background thread posts one message
 * per second to a main-thread handler that counts down and restores the button. Login checks the
 * agreement box, the phone and the code, and on a 200 reply it stores the login data, sets the
 * token and phone on HttpManager, broadcasts an event, opens the main screen and closes itself.
 */
package com.cyvitra.technician.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.constants.UrlEntity;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.Login;
import com.cyvitra.technician.merchant.YinXiZhengCeActivity;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.SkipUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView close, img;
    private TextView tv1;
    private EditText phone_tv;
    private TextView get_code_tv;
    private EditText pwd_dt;
    private RelativeLayout pwd_layout;
    private Button post_bt;
    private CheckBox cb;
    private TextView yhxy_tv, yszc_tv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();

        close.setOnClickListener(this);
        post_bt.setOnClickListener(this);
        get_code_tv.setOnClickListener(this);
        yszc_tv.setOnClickListener(this);
        yhxy_tv.setOnClickListener(this);
    }

    private void initView() {
        close = findViewById(R.id.close);
        img = findViewById(R.id.img);
        tv1 = findViewById(R.id.tv1);
        phone_tv = findViewById(R.id.phone_tv);
        get_code_tv = findViewById(R.id.get_code_tv);
        pwd_dt = findViewById(R.id.pwd_dt);
        pwd_layout = findViewById(R.id.pwd_layout);
        post_bt = findViewById(R.id.post_bt);
        cb = findViewById(R.id.cb);
        yhxy_tv = findViewById(R.id.yhxy_tv);
        yszc_tv = findViewById(R.id.yszc_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.close:
                finish();
                break;
            case R.id.get_code_tv:

                getImgCode();

                break;
            case R.id.post_bt:

                post();

                break;
            case R.id.yhxy_tv:
                // Nothing opens while the config has not been loaded; otherwise the agreement text
                // is shown under the given title.
                if (SkipUtils.getConfig() != null) {
                    String userAgreement = SkipUtils.getConfig().getData().getUserAgreement();
                    YinXiZhengCeActivity.start(mContext, userAgreement, "用户协议");
                }
                break;
            case R.id.yszc_tv:
                if (SkipUtils.getConfig() != null) {
                    String privacyAgreement = SkipUtils.getConfig().getData().getPrivacyAgreement();
                    YinXiZhengCeActivity.start(mContext, privacyAgreement, "隐私政策");
                }
                break;
        }
    }

    //获取验证码
    private void getCode(String code) {

        // The phone is read again at send time, so an edit made after the image code was fetched
        // changes the number sent.
        final String phone = phone_tv.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpManager.post("/resource/sms/endpoint/send-validate-code-custom", HttpManager.getMap("phone", phone, "code", code
                , "type", "1"), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                Login login = JsonManager.parseJson(response, Login.class);
                // Any code other than 200 shows the server message and leaves the button enabled,
                // so the user can retry.
                if (login.getCode() != 200) {
                    Toast.makeText(mContext, login.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    // time is reset to 60 before the thread starts, so the loop condition time > 0
                    // holds when the thread begins.
                    get_code_tv.setEnabled(false);
                    time = 60;
                    startTtime();

                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {

            }
        });
    }


    private void getImgCode() {

        String phone = phone_tv.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone is appended as a query parameter, and UrlEntity.hostUrl turns the path into
        // the image URL the dialog loads.
        String path = "/app/verifyCode/getImgCode?phone=" + phone;
        String urls = UrlEntity.hostUrl(path);
        DialogUtil.showDialogImg(mContext, urls, "取消", "确定", new DialogUtil.OnClickConten() {
            @Override
            public void onClickContent(String content) {
                // The text entered in the dialog becomes the code argument of the SMS request.
                getCode(content);
            }
        });
    }


    /**
     * time is shared: the countdown thread reads it in its loop condition, and the handler
     * decrements it on the main thread.
     */
    private int time = 60;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Each message removes one second. From 60, the first message shows "59s", and the
            // message that brings time to 0 re-enables the button and restores its label.
            time--;

            if (time > 0) {
                get_code_tv.setText(time + "s");
            } else {

                get_code_tv.setEnabled(true);
                get_code_tv.setText("获取验证码");
            }

        }
    };

    private Thread thread;

    private void startTtime() {

        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    // The thread sends a message and then sleeps one second, and it stops once the
                    // handler has brought time to 0 or onDestroy has set handler to null.
                    while (handler != null && time > 0) {
                        if (handler != null) {
                            handler.sendEmptyMessage(0x2);
                        }
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(null);
            // Setting handler to null also makes the countdown loop's condition false, so the
            // thread stops sending messages.
            handler = null;
        }

    }

    //登录
    private void post() {

        // The checks run in order (agreement box, phone, code), and the first that fails shows a
        // toast and returns before any request is made.
        if (!cb.isChecked()) {
            Toast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show();
            return;
        }

        final String phone = phone_tv.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = pwd_dt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The login is sent with accountType "customer", the typed code, and the phone as the
        // username.
        HttpManager.post("/auth/oauth/appLogin", HttpManager.getMap("accountType", "customer",
                "code", code, "username", phone), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    Login login = JsonManager.parseJson(response, Login.class);

                    if (login.getCode() != 200) {
                        Toast.makeText(mContext, login.getMsg(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The raw response is stored, and the token and user name are copied into the
                    // HttpManager statics that later requests read.
                    SkipUtils.setLoginInfo(response);
                    startActivity(new Intent(mContext, MainActivity.class));
                    HttpManager.token = login.getData().getAccess_token();
                    HttpManager.phone = login.getData().getUser_name();

                    // A new Login instance is posted on the default EventBus to notify its
                    // subscribers of the login.
                    EventBus.getDefault().post(new Login());

                    // Finishing removes the login screen, so pressing back from the main screen
                    // does not return to it.
                    finish();
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {

            }
        });
    }


}
