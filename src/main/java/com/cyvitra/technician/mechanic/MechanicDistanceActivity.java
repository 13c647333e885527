/*
 * Lets the technician set the distance limit for taking orders from a single text field and post
 * it to the server. start opens the screen. The submit label calls post, which sends the trimmed
 * text and closes the screen on response code 200.
 */
package com.cyvitra.technician.mechanic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsavo.mylibrary.entity.ParentDoamin;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;

import java.util.HashMap;
import java.util.Map;

public class MechanicDistanceActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView post_tv;
    private EditText et;

    /**
     * Launches the screen without extras, so no current limit is passed in.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MechanicDistanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_distance;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        post_tv.setOnClickListener(this);
        back_iv.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        post_tv = (TextView) findViewById(R.id.post_tv);
        et = (EditText) findViewById(R.id.et);

    }

    private void post() {
        String s = et.getText().toString().trim();
        // Empty input shows a prompt and stops here; no numeric check is made, so the text is sent
        // exactly as typed, after trimming.
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(this, "请设置你接单距离", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The value is sent as a string under the key limitDistance.
        map.put("limitDistance", s);
        HttpManager.post("/app/mechanic/manage/updateLimitDistance", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    ParentDoamin doamin = JsonManager.parseJson(response, ParentDoamin.class);
                    // Success closes the screen without a toast; any other code, or a parse
                    // exception, leaves it open with no message.
                    if (doamin.getCode() == 200) {
                        finish();
                    }
                } catch (Exception e) {
                }
            }

            // Request failures are ignored and the screen stays open, so the user can tap submit
            // again.
            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post_tv:
                post();
                break;
        }
    }
}
