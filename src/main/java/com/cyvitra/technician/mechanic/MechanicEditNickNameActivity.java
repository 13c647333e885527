/*
 * Lets the mechanic edit the nickname. start() passes the current nickname as the "nickName"
 * extra, afterCreate prefills the field from it, and the post button sends the trimmed text to the
 * server, closing the screen once the reply parses.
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

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.EditMyInfo;

import java.util.HashMap;
import java.util.Map;

public class MechanicEditNickNameActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView post_tv;
    private EditText nickName_et;
    private String nickName;

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }


    /**
     * Callers should use this instead of a bare Intent, because afterCreate reads the nickname
     * only from the "nickName" extra; without it the field starts empty.
     */
    public static void start(Context mContext, String nickName) {
        Intent intent = new Intent(mContext, MechanicEditNickNameActivity.class);
        intent.putExtra("nickName", nickName);

        mContext.startActivity(intent);

    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        // Used only to prefill the field; the value posted is always read back from the edit text.
        nickName = getIntent().getStringExtra("nickName");
        nickName_et.setText(nickName);
        post_tv.setOnClickListener(this);
        back_iv.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        post_tv = (TextView) findViewById(R.id.post_tv);
        nickName_et = (EditText) findViewById(R.id.nickName_et);
    }

    private void post() {
        // Trims before checking, so input of only spaces is rejected like empty input. Example: "
        // abc " is sent as "abc".
        String name = nickName_et.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请设置你的昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("nickName", name);
        HttpManager.post("/app/mechanic/manage/updateNickName", map, new HttpManager.Responses() {

            @Override
            public void onResponse(String response, String msg) {
                try {
                    EditMyInfo myInfo = JsonManager.parseJson(
                            response, EditMyInfo.class);
                    // Closes only when the reply parses to an object; the profile screen then
                    // reloads on resume, so its next nickname edit is prefilled with the new name.
                    if (myInfo != null) {
                        finish();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onErrorResponse(ApiException apiExcepiton, String msg) {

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
