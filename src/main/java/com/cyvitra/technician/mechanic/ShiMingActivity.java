/*
 * Shows the mechanic's name and ID card number, taken from the map returned by
 * SkipUtils.getMechanic. The post button opens MechanicShiMingActivity and the back icon closes
 * this screen.
 */
package com.cyvitra.technician.mechanic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.Map;

public class ShiMingActivity extends BaseActivity implements View.OnClickListener{


    private ImageView back_iv;
    private TextView title_tv;
    private TextView name;
    private TextView idCardNo;
    private View post;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // The views are looked up before the values are written into them.
        initView();
        // Values are read from the map once, when this screen is created; a missing key gives null
        // text.
        Map<String, String> mechanic = SkipUtils.getMechanic();
        name.setText(mechanic.get("name"));
        idCardNo.setText(mechanic.get("idCardNo"));
        back_iv.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    private void initView(){
        back_iv=findViewById(R.id.back_iv);
        title_tv=findViewById(R.id.title_tv);
        name=findViewById(R.id.name);
        post=findViewById(R.id.post);
        idCardNo=findViewById(R.id.idCardNo);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shi_ming;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post:
                // Opens MechanicShiMingActivity on top without finishing this screen, so back
                // returns here.
                startActivity(new Intent(mContext,MechanicShiMingActivity.class));
                break;
            default:
                break;
        }
    }
}
