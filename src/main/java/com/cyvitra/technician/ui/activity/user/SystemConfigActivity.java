/*
 * Shows one text taken from the server's system configuration. Which text is chosen by the
 * "system_config_value" intent extra, and the screen title comes from the "title" extra. The
 * configuration is fetched once in onCreate, and the callback picks the field matching the key and
 * renders it as HTML. No request is made when the key is missing or empty.
 */
package com.cyvitra.technician.ui.activity.user;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.GlobalConstant;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.SystemConfigEntitiy;
import com.cyvitra.technician.data.net.NetWorkClient;

public class SystemConfigActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;

    private String configValue;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_config);
        ButterKnife.bind(this);
        // The key is kept in a field because the response callback compares against it, not
        // against the request parameter.
        configValue = getIntent().getStringExtra("system_config_value");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        if (!TextUtils.isEmpty(configValue)) {
            getSystemConfig(configValue);
        }
    }

    private void getSystemConfig(String value) {
        NetWorkClient.get().getSystemConfig(value, this.bindToLifecycle(), new Callback.EmptyCallback<SystemConfigEntitiy>() {
            @Override
            public void onSuccess(SystemConfigEntitiy entity) {
                // The key is compared with each constant in turn and the first match wins. The
                // chosen field is parsed with Html.fromHtml. When no branch matches, the text view
                // keeps its layout content.
                if (entity.code == 200) {
                    if (GlobalConstant.CUSTOMER_AGREEMENT.equals(configValue)) {
                        text.setText(Html.fromHtml(entity.data.customerAgreement));
                    } else if (GlobalConstant.MECHANIC_JOIN_AGREEMENT.equals(configValue)) {
                        text.setText(Html.fromHtml(entity.data.mechanicJoinAgreement));
                    } else if (GlobalConstant.ORDER_AGREEMENT.equals(configValue)) {
                        text.setText(Html.fromHtml(entity.data.orderAgreement));
                    } else if (GlobalConstant.PRIVACY_AGREEMENT.equals(configValue)) {
                        text.setText(Html.fromHtml(entity.data.privacyAgreement));
                    } else if (GlobalConstant.SHOP_JOIN_AGREEMENT.equals(configValue)) {
                        text.setText(Html.fromHtml(entity.data.shopJoinAgreement));
                    } else if (GlobalConstant.CUSTOMER_NOTICE.equals(configValue)) {
                        text.setText(Html.fromHtml(entity.data.customerNotice));
                    } else if (GlobalConstant.VIP_AGREEMENT.endsWith(configValue)) {
                        text.setText(Html.fromHtml(entity.data.vipAgreement));
                    }
                } else {
                    // A non-200 response shows the server's message, and the text view is left
                    // unchanged.
                    UIUtils.showToast(getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                // On a network error only a toast appears, and no retry is made.
                UIUtils.showToast(getApplicationContext(), "网络异常，请检查网络");
            }
        });
    }
}
