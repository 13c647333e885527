/*
 * Splash screen that waits one second, then opens the home screen matching the stored role and
 * closes itself. Before that delay ends, a logged-in user's access token and user name are copied
 * into HttpManager's static fields.
 */
package com.cyvitra.technician.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.mechanic.MechanicMainActivity;
import com.cyvitra.technician.merchant.MerchantMainActivity;
import com.cyvitra.technician.utils.SkipUtils;

public class WelcomeActivity extends BaseActivity {
    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // SkipUtils.getRoles must not return null, since a switch on a null String throws;
                // any role other than b or c, including a, opens MainActivity.
                switch (SkipUtils.getRoles()){
                    case "a":
                        startActivity(new Intent(mContext,MainActivity.class));
                        break;
                    case "b":
                        startActivity(new Intent(mContext,MerchantMainActivity.class));
                        break;
                    case "c":
                        startActivity(new Intent(mContext,MechanicMainActivity.class));
                        break;
                    default:
                        startActivity(new Intent(mContext,MainActivity.class));
                        break;
                }
                // Finishing removes the splash from the back stack.
                finish();
            }
        },1000);

        // Runs at once, a second before the routed screen opens, so the token is in place by then.
        if (SkipUtils.isLogin()){
            HttpManager.token = SkipUtils.getLoginInfo().getData().getAccess_token();
            HttpManager.phone = SkipUtils.getLoginInfo().getData().getUser_name();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }
}
