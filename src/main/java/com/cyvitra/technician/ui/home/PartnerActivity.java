/*
 * Screen built on BaseActivity that shows the activity_partner layout, reports false from
 * isHasTitleLayout, and whose one interaction is a back icon that finishes it.
 */
package com.cyvitra.technician.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;

public class PartnerActivity extends BaseActivity implements  View.OnClickListener {
    private ImageView back_iv;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        back_iv= (ImageView) findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_partner;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; finish closes this screen.
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
