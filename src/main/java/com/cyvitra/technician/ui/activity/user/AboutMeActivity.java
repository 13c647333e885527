/*
 * Shows the about screen. It fills the version label from the installed package and asks the
 * server for system config twice, once for each phone key, writing each reply into its own label.
 * Tapping the agreement row opens SystemConfigActivity with the privacy-agreement key and a title.
 */
package com.cyvitra.technician.ui.activity.user;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.AppUtils;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.SystemConfigEntitiy;
import com.cyvitra.technician.data.net.NetWorkClient;

public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.wechat_name)
    TextView wechatName;
    @BindView(R.id.business_phone)
    TextView businessPhone;
    @BindView(R.id.customer_phone)
    TextView customerPhone;
    @BindView(R.id.version_name)
    TextView mVersionName;
    @BindView(R.id.agreement_layout)
    RelativeLayout agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ButterKnife.bind(this);
        setTitle("关于我们");
        // A SystemException from reading the version is only printed, so the version label keeps
        // its layout text and the screen still loads.
        try {
            String versionName = AppUtils.getAppVersionName(this);
            mVersionName.setText("Version：" + versionName);
        } catch (SystemException e) {
            e.printStackTrace();
        }
        // The two requests are independent, and their replies may arrive in either order; each
        // callback picks its target label from the key it was called with.
        getSystemConfig(GlobalConstant.PLATFORM_PHONE);
        getSystemConfig(GlobalConstant.CLIENT_PHONE);
    }

    @OnClick(R.id.agreement_layout)
    void click() {
        Bundle bundle = new Bundle();
        bundle.putString("system_config_value", GlobalConstant.PRIVACY_AGREEMENT);
        bundle.putString("title", "隐私政策");
        UIUtils.startActivity(getActivity(), SystemConfigActivity.class, bundle);
    }

    private void getSystemConfig(String value){
        NetWorkClient.get().getSystemConfig(value, this.bindToLifecycle(), new Callback.EmptyCallback<SystemConfigEntitiy>() {
            @Override
            public void onSuccess(SystemConfigEntitiy systemConfigEntitiy) {
                // Only code 200 updates a label, and a key that matches neither phone constant is
                // ignored; any other code shows the server's msg as a toast.
                if (systemConfigEntitiy.code == 200) {
                    if (GlobalConstant.PLATFORM_PHONE.equals(value)){
                        businessPhone.setText(systemConfigEntitiy.data.platformPhone);
                    }else if (GlobalConstant.CLIENT_PHONE.equals(value)){
                        customerPhone.setText(systemConfigEntitiy.data.clientPhone);
                    }
                } else {
                    UIUtils.showToast(getApplicationContext(), systemConfigEntitiy.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // A transport failure shows a fixed network-error toast and leaves both labels
                // unchanged.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }

}
