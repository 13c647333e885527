/*
 * Screen with no title layout that supplies activity_selelect_address to BaseActivity and also
 * sets that layout itself in onCreate after super. afterCreate adds no behaviour.
 */
package com.cyvitra.technician.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;

public class SelelectAddressActivity extends BaseActivity {



    @Override
    protected int getContentViewId() {
        return R.layout.activity_selelect_address;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return  false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selelect_address);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {

    }
}
