/*
 * Screen opened through start, which puts an id string and an integer sex value into the launch
 * intent; afterCreate reads them back into fields, and the base title bar is turned off.
 */
package com.cyvitra.technician.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;

public class UpdateJiShiSexActivity extends BaseActivity {


    private String id;
    private int sex;

    public static void start(Context context, String id, int sex) {
        Intent intent = new Intent(context, UpdateJiShiSexActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // Falls back to 0 when the intent carries no sex extra.
        sex = getIntent().getIntExtra("sex", 0);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_ji_shi_sex;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
