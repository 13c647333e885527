/*
 * Shows a static screen with two phone entries and a back button, and fills the first entry with
 * the customer-service number from the config returned by SkipUtils.getConfig(). Tapping either
 * entry first requests the CALL_PHONE permission. Once it is granted, a confirmation dialog
 * appears, and its confirm action dials the configured number with ACTION_CALL. The config is read
 * again at tap time rather than kept, so the number dialed is whatever the config holds at that
 * moment.
 */
package com.cyvitra.technician.ui.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;
import com.cyvitra.technician.R;
import com.cyvitra.technician.utils.DialogUtil;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.List;

public class GYWMActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv, phone_tv_1, phone_tv_2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gywm;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before listeners are attached, otherwise the fields are still null.
        initView();
        back_iv.setOnClickListener(this);
        phone_tv_1.setOnClickListener(this);
        phone_tv_2.setOnClickListener(this);
        // Without a loaded config the first entry keeps its text from the layout; the second
        // entry's text is never changed in code.
        if (SkipUtils.getConfig()!=null) {
            String serviceTel = SkipUtils.getConfig().getData().getCustomerService();
            phone_tv_1.setText(serviceTel);
        }
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        phone_tv_1 = (TextView) findViewById(R.id.phone_tv_1);
        phone_tv_2 = (TextView) findViewById(R.id.phone_tv_2);
    }

    @Override
    public void onClick(View view) {
        // Both phone entries share one branch, so either one dials the same configured service
        // number rather than its own displayed text.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.phone_tv_1:
            case R.id.phone_tv_2:
                // ACTION_CALL places the call directly and needs CALL_PHONE at run time, so the
                // permission is requested before anything else; the denied message is the text
                // shown to the user when they refuse.
                Acp.getInstance(mContext)
                        .request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.CALL_PHONE)
                                        .setDeniedDialogState(true)
                                        .setCloseBtnState(false)
                                        .setDeniedMessage("请设置拨打电话的权限")
                                        .build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        DialogUtil.showDialog(mContext, "400 000 0000", "取消", "呼叫", new DialogUtil.OnClick() {
                                            @Override
                                            public void onClick() {
                                                // If the config is null by the time the user
                                                // confirms, no call is placed.
                                                if (SkipUtils.getConfig()!=null){
                                                    String serviceTel = SkipUtils.getConfig().getData().getCustomerService();
                                                    // The number is prefixed with the tel: scheme so the
                                                    // system treats the intent's data as a phone number
                                                    // to dial.
                                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceTel));
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {
                                    }
                                });
                break;
        }
    }

}
