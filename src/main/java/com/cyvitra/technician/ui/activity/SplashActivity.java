/*
 * Decides where the app opens after launch. Until the agreement has been accepted it shows a
 * non-cancellable agreement dialog whose accept button records consent and continues; otherwise it
 * goes straight to refreshing the stored account. That refresh calls one of three server lookups
 * chosen by the stored role (T, M, or anything else), and on failure or a non-200 code clears the
 * login and sets role C. Each outcome ends in startGoto, which after one second opens the
 * technician, merchant, main or login screen and finishes the splash.
 */
package com.cyvitra.technician.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v3.CustomDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.listener.Callback3;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;
import com.cyvitra.technician.ui.merchant.MerchantMainActivity;
import com.cyvitra.technician.ui.technician.TechnicianMainActivity;
import com.ruffian.library.widget.RTextView;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 若任务栈中已有实例且本次是从桌面图标启动，直接关闭，避免重复启动
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setTransparent(this);
        showServierDiaolog();
    }


    /**
     * isFirstUse() returning true means the agreement was accepted before, since the accept button
     * sets it to true; only then is the dialog skipped.
     */
    private void showServierDiaolog() {
        if (UserLogin.get().isFirstUse()) {
            getUserInfo();
        } else {
            final CustomDialog alertDialog = CustomDialog.build(getActivity(), R.layout.first_agreement_dialog, new CustomDialog.OnBindView() {
                private TextView mLoginAgreementHintTitle;
                private TextView mLoginAgreementHintContent;
                private RTextView mLoginAgreementHintNot;
                private RTextView mLoginAgreementHintOk;

                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    mLoginAgreementHintTitle = v.findViewById(R.id.first_agreement_dialog_title);
                    mLoginAgreementHintContent = v.findViewById(R.id.first_agreement_dialog_content);
                    // Text size in pixels, used to indent the first line by two character widths.
                    int textSize = (int) mLoginAgreementHintContent.getTextSize();
                    // The first paragraph line is indented by two text sizes and later lines by 10
                    // px; each bracketed title is 6 characters, so spans from 0 to 6 colour the
                    // whole title, and its click opens SystemConfigActivity with the matching
                    // config key and title.
                    SpanUtils.with(mLoginAgreementHintContent)
                            .append("您可以阅读完整版").setLeadingMargin(textSize * 2, 10)
                            .append("《用户协议》")
                            .setSpans(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.app_purple)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("system_config_value", GlobalConstant.CUSTOMER_AGREEMENT);
                                    bundle.putString("title", "用户协议");
                                    UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
                                }
                            })
                            .append("和")
                            .append("《隐私政策》")
                            .setSpans(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.app_purple)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("system_config_value", GlobalConstant.PRIVACY_AGREEMENT);
                                    bundle.putString("title", "隐私政策");
                                    UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
                                }
                            })
                            .create();
                    mLoginAgreementHintNot = v.findViewById(R.id.first_agreement_dialog_not);
                    mLoginAgreementHintOk = v.findViewById(R.id.first_agreement_dialog_ok);
                    mLoginAgreementHintOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Consent is saved before the account is loaded, so the next launch
                            // skips this dialog.
                            dialog.doDismiss();
                            dialog.doDismiss();
                            UserLogin.get().setFirstUse(true);
                            getUserInfo();
                        }
                    });
                    mLoginAgreementHintNot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining only closes the splash; no consent is saved, so the dialog
                            // appears again on the next launch.
                            finish();
                        }
                    });
                }
            });
            // Back presses and outside taps cannot dismiss the dialog, so the user must pick one
            // of the two buttons.
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }


    /**
     * Checks the stored session against the server before routing. For example, a stored role T
     * with a response code of 401 clears the login and sets role C, so startGoto then routes by
     * login state instead of opening the technician screen.
     */
    private void getUserInfo() {
        if ("T".equals(UserLogin.get().getCurrentRole())) {
            NetWorkClient.get().getCurrentTechnician(bindToLifecycle(), new Callback.EmptyCallback<TCurrentLoginTechnicianEntity>() {
                @Override
                public void onSuccess(TCurrentLoginTechnicianEntity entity) {
                    // A 200 with data confirms role T; a 200 with null data leaves the stored role
                    // as it is.
                    if (entity.code == 200) {
                        if (entity.data != null) {
                            UserLogin.get().setCurrentRole("T");
                        }
                    } else {
                        // Any other code drops the session and falls back to role C.
                        UserLogin.get().clear();
                        UserLogin.get().setCurrentRole("C");
                    }
                    startGoto();
                }

                @Override
                public void onError(SystemException e) {
                    // A failed request is treated like a rejected session, and startGoto still
                    // runs, so the splash moves on either way.
                    UserLogin.get().clear();
                    UserLogin.get().setCurrentRole("C");
                    startGoto();
                }

            });
        } else if ("M".equals(UserLogin.get().getCurrentRole())) {
            NetWorkClient.get().getMerchantInfo(bindToLifecycle(), new Callback.EmptyCallback<MCurrentMerchantInfoEntity>() {
                @Override
                public void onSuccess(MCurrentMerchantInfoEntity entity) {
                    // Same rule as the technician branch, applied to role M.
                    if (entity.code == 200) {
                        if (entity.data != null) {
                            UserLogin.get().setCurrentRole("M");
                        }
                    } else {
                        UserLogin.get().clear();
                        UserLogin.get().setCurrentRole("C");
                    }
                    startGoto();
                }

                @Override
                public void onError(SystemException e) {
                    UserLogin.get().clear();
                    UserLogin.get().setCurrentRole("C");
                    startGoto();
                }

            });
        } else {
            // Any role other than T or M, including none, refreshes the general user profile.
            NetWorkClient.get().getUserInfo(bindToLifecycle(), new Callback.EmptyCallback<UserInfoEntity>() {
                @Override
                public void onSuccess(UserInfoEntity entity) {
                    // Unlike the two branches above, a null entity is checked here and treated as
                    // a rejection.
                    if (entity != null && entity.code == 200) {
                        UserInfoEntity.DataBean data = entity.data;
                        // A 200 with null data keeps the stored info unchanged, as the lookups
                        // above keep the role.
                        if (data != null) {
                            // The profile fields are written and persisted; saveInfo gets an empty
                            // callback and startGoto is called without regard to it.
                            UserLogin.get().setHeadUrl(data.avatar)
                                    .setNickName(data.nickName)
                                    .setPhone(data.phone)
                                    .setSex(data.sex)
                                    .setUserId(data.userId + "")
                                    .setVip(data.vip)
                                    .setVipEnd(data.vipEnd)
                                    .setMechanic(data.mechanic)
                                    .setMerchant(data.merchant)
                                    .saveInfo(new Callback3.EmptyCallback());
                        }
                    } else {
                        UserLogin.get().clear();
                        UserLogin.get().setCurrentRole("C");
                    }
                    startGoto();
                }

                @Override
                public void onError(SystemException e) {
                    UserLogin.get().clear();
                    UserLogin.get().setCurrentRole("C");
                    startGoto();
                }

            });
        }

    }

    /**
     * Waits 1000 ms on a Timer thread, then reads the role and login state as getUserInfo left
     * them; T and M take priority over login state, and the login screen receives from_activity
     * set to splash.
     */
    private void startGoto() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if ("T".equals(UserLogin.get().getCurrentRole())) {
                    UIUtils.startActivity(getActivity(), TechnicianMainActivity.class);
                } else if ("M".equals(UserLogin.get().getCurrentRole())) {
                    UIUtils.startActivity(getActivity(), MerchantMainActivity.class);
                } else if (UserLogin.get().getLoginState()) {
                    UIUtils.startActivity(getActivity(), MainActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_activity", "splash");
                    UIUtils.startActivity(getActivity(), LoginActivity.class, bundle);
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 1000);
    }

}
