/*
 * Shows the activity_mechanic_upload_img layout without a title layout; afterCreate does no setup,
 * so the screen is the bare layout.
 */
package com.cyvitra.technician.mechanic;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;

public class MechanicUploadImgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout that getContentViewId returns.
        setContentView(R.layout.activity_mechanic_upload_img);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanic_upload_img;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
