/*
 * Signs a user in with a phone number and an SMS code. getCode checks the number, keeps it in the
 * number field and opens SliderVerifyActivity. onActivityResult sends that number with the
 * slider's ticket and randstr to request the code, then starts a 60-second countdown on the
 * get-code view. login checks the inputs and the agreement box, calls userLogin and saves the
 * returned token. On code 200, getUserInfo fetches the profile, saves it into UserLogin and
 * replaces this screen with MainActivity.
 */
package com.cyvitra.technician.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.listener.Callback3;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.LogUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.midavia.ehospital.common.utils.ValidateUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.model.user.UserLoginEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.entity.CodeJSResponse;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;
import com.cyvitra.technician.utils.CountDownTimerHelper;

/**
 * 登录Activity
 */
public class LoginActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; the same id is looked up in
     * LoginActivity_ViewBinding, which throws if the layout lacks it.
     */
    @BindView(R.id.user_number)
    EditText mUerNumber;
    @BindView(R.id.user_verification_code)
    EditText mVerificationCode;
    @BindView(R.id.get_verification_code)
    TextView mGetCode;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.secret)
    TextView secret;
    @BindView(R.id.select_agreement)
    CheckBox selectAgreement;
    /**
     * Stays null until a code has been sent successfully, which is why onDestroy checks for null
     * before cancelling.
     */
    private CountDownTimerHelper countDownTimer;

    /**
     * Set by getCode and read later in onActivityResult, so the code goes to the number that was
     * valid when verification started, not to whatever is typed afterwards.
     */
    private String number;
    private String from_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the bound views already exist; it fills the @BindView
        // fields and wires the @OnClick methods.
        ButterKnife.bind(this);

        from_activity = getIntent().getStringExtra("from_activity");
        // Closes every other activity of the app, so this screen is left alone on the stack and
        // finishing it leaves no earlier screen behind.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    }

    /**
     * Checks run in order: empty number, number format, empty code, then the agreement box; the
     * first that fails shows a toast and returns before any request is made.
     */
    @OnClick(R.id.login)
    void login() {
        // This local shadows the number field, so login uses what is typed now and leaves
        // getCode's value alone.
        String number = mUerNumber.getText().toString().trim();
        String verificationCode = mVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            UIUtils.showToast(getApplicationContext(), "请输入手机号");
            return;
        }
        if (!ValidateUtils.isMobileNO(number)) {
            UIUtils.showToast(getApplicationContext(), "手机号不正确");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            UIUtils.showToast(getApplicationContext(), "请输入验证码");
            return;
        }

        if(!selectAgreement.isChecked()) {
            UIUtils.showToast(getApplicationContext(), "必须同意用户协议和隐私政策才能登录");
            return;
        }

        // Every branch of the callbacks below dismisses this dialog: a null response, both
        // outcomes of the token save, and a network error.
        WaitDialog.show(getActivity(), "登录中...");

        NetWorkClient
                .get()
                .userLogin(number, verificationCode, bindToLifecycle(), new Callback.EmptyCallback<UserLoginEntity>() {
                    @Override
                    public void onSuccess(UserLoginEntity o) {
                        if(o == null) {
                            UIUtils.showToast(getApplicationContext(), "登录失败");
                            WaitDialog.dismiss();
                            return;
                        }
                        // The token is read and saved before the code check below runs; a null
                        // response is turned away above, before anything is saved.
                        UserLogin
                                .get()
                                .setToken(o.token)
                                .saveInfo(new Callback3.EmptyCallback() {
                                    @Override
                                    public void onSuccess() {
                                        if(o == null) {
                                            UIUtils.showToast(getApplicationContext(), "登录失败");
                                            WaitDialog.dismiss();
                                            return;
                                        }

                                        // Only code 200 goes on to getUserInfo; the dialog is
                                        // dismissed right after in both cases, so the profile
                                        // request runs without it.
                                        if(o.code == 200){
                                            getUserInfo();
                                        }else {
                                            UIUtils.showToast(getApplicationContext(), "登录失败");
                                        }

                                        WaitDialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        UIUtils.showToast(getApplicationContext(), "登录失败，请重新登录");
                                        WaitDialog.dismiss();
                                    }
                                });
                    }

                    @Override
                    public void onError(SystemException e) {
                        UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * Uses the same two number checks as login; the SMS request itself is made only after the
     * slider returns, in onActivityResult.
     */
    @OnClick(R.id.get_verification_code)
    void getCode() {
        number = mUerNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            UIUtils.showToast(getApplicationContext(), "请输入手机号");
            return;
        }
        if (!ValidateUtils.isMobileNO(number)) {
            UIUtils.showToast(getApplicationContext(), "手机号不正确");
            return;
        }

        // onActivityResult does not compare request codes, so any RESULT_OK result carrying data
        // is handled as a slider result.
        UIUtils.startActivityForResult(getActivity(), SliderVerifyActivity.class, 10115);
    }

    /**
     * Runs only after the token has been saved and login returned code 200. It succeeds only when
     * code is 200 and data is non-null; every other case ends with a toast and leaves this screen
     * open.
     */
    private void getUserInfo(){
        NetWorkClient.get().getUserInfo(bindToLifecycle(),new Callback.EmptyCallback<UserInfoEntity>(){

            @Override
            public void onSuccess(UserInfoEntity infoEntity) {
                if(infoEntity == null) {
                    UIUtils.showToast(getApplicationContext(), "登录失败，请重新登录");
                    return;
                }

                if(infoEntity.code == 200 && infoEntity.data != null){
                    UserInfoEntity.DataBean dataBean = infoEntity.data;
                    // Every login through this screen sets the role to "C" before the profile
                    // fields are stored.
                    UserLogin.get().setCurrentRole("C");
                    UserLogin
                            .get()
                            .setHeadUrl(dataBean.avatar)
                            .setNickName(dataBean.nickName)
                            .setPhone(dataBean.phone)
                            .setSex(dataBean.sex)
                            .setUserId(dataBean.userId + "")
                            .setVip(dataBean.vip)
                            .setVipEnd(dataBean.vipEnd)
                            .setMechanic(dataBean.mechanic)
                            .setMerchant(dataBean.merchant)
                            .saveInfo(new Callback3.EmptyCallback(){
                                @Override
                                public void onSuccess() {
                                    UIUtils.showToast(getApplicationContext(), "登录成功");
                                    UIUtils.startActivity(getActivity(), MainActivity.class);
                                    // Finishing after starting MainActivity takes the login screen
                                    // off the back stack.
                                    getActivity().finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    UIUtils.showToast(getApplicationContext(), "登录失败，请重新登录");
                                }
                            });
                } else {
                    UIUtils.showToast(getApplicationContext(), "登录失败");
                }

            }

            @Override
            public void onError(SystemException e) {
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

    /**
     * Cancels a running countdown so it stops ticking once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled verification, or one that returns no intent, sends nothing.
        if (resultCode == RESULT_OK && data != null) {
            // The slider hands back a CodeJSResponse whose ticket and randstr go with the phone
            // number in the send request.
            CodeJSResponse json = (CodeJSResponse) data.getSerializableExtra("CodeJSResponse");
            // getIPAddress(true) asks for the device's IPv4 address; it is logged and then sent
            // with the request.
            String ip = NetworkUtils.getIPAddress(true);
            LogUtils.e(TAG, ip);
            NetWorkClient.get().sendPhoneCode(number, json.ticket, ip, json.randstr, bindToLifecycle(), new Callback.EmptyCallback<CommonEntity>() {
                @Override
                public void onSuccess(CommonEntity commonEntity) {
                    if (commonEntity.code == 200) {
                        // 60_000L total with 1_000L steps gives sixty one-second ticks; the helper
                        // gets the get-code view and the activity.
                        countDownTimer = new CountDownTimerHelper(60_000L, 1_000L, mGetCode, getActivity());
                        countDownTimer.start();
                        UIUtils.showToast(getApplicationContext(), "验证码获取成功，请查看手机短信");
                    } else {
                        // For any code other than 200, the server's msg is shown as it is.
                        UIUtils.showToast(getApplicationContext(), commonEntity.msg);
                    }
                }

                @Override
                public void onError(SystemException e) {
                    UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
                }
            });
        }
    }

    @OnClick(R.id.login_back)
    void back() {
        finish();
    }

    /**
     * Both links open SystemConfigActivity; only the config key under "system_config_value" and
     * the page title differ.
     */
    @OnClick({R.id.agreement, R.id.secret})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.agreement:
                Bundle bundle = new Bundle();
                bundle.putString("system_config_value", GlobalConstant.CUSTOMER_AGREEMENT);
                bundle.putString("title", "用户协议");
                UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
                break;
            case R.id.secret:
                Bundle bundle1 = new Bundle();
                bundle1.putString("system_config_value", GlobalConstant.PRIVACY_AGREEMENT);
                bundle1.putString("title", "隐私政策");
                UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle1);
                break;
        }
    }
}
