/*
 * Lets the user edit one technician's nickname. start passes the technician id and the current
 * nickname as intent extras. afterCreate reads both and pre-fills the field. On submit, post sends
 * the trimmed name with the id. When the server returns code 200, it posts an UpdateJiShiNickName
 * event so the list screen reloads, then closes.
 */
package com.cyvitra.technician.merchant;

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

import org.greenrobot.eventbus.EventBus;

public class UpdateJiShiNickNameActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;

    private TextView post_tv;
    private EditText nickName_et;

    private String id;
    private String nickName;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_ji_shi_nick_name;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // These keys must match the ones written in start. A launch without them leaves id and
        // nickName null.
        id= getIntent().getStringExtra("id");
        nickName= getIntent().getStringExtra("nickName");
        initView();
        nickName_et.setText(nickName);

        post_tv.setOnClickListener(this);
        back_iv.setOnClickListener(this);

    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);

        post_tv = findViewById(R.id.post_tv);
        nickName_et = findViewById(R.id.nickName_et);
    }
    private void post() {
        // Trimming means input made only of spaces counts as empty and is rejected before any
        // request is sent.
        final String nickName_str=nickName_et.getText().toString().trim();
        if (TextUtils.isEmpty(nickName_str)){
            Toast.makeText(this, "请设置你的昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id from the intent is sent as mechanicId, which ties the new name to the technician
        // the screen was opened for.
        HttpManager.post("/app/shop/updateNickName", HttpManager.getMap("mechanicId",id,"nickName",nickName_str), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    ParentDoamin parentDoamin = JsonManager.parseJson(result,ParentDoamin.class);
                    // The server message is shown whether or not the update succeeded, so a
                    // failure still gives the user feedback.
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_LONG).show();
                    // The event is posted before finish so that the subscribed list screen
                    // reloads. The screen stays open on any other code, so the user can correct
                    // the input and submit again.
                    if (parentDoamin.getCode()==200){
                        //向上一页传值，请求列表
                        EventBus.getDefault().post(new UpdateJiShiNickName(nickName_str));
                        UpdateJiShiNickNameActivity.this.finish();
                    }
                }catch (Exception e){

                }

            }
            @Override
            public void onErrorResponse(ApiException e, String msg) {}

        });
    }
    /**
     * Preferred entry point. It writes the two extras that afterCreate expects.
     */
    public static void start(Context context,String id,String nickName){
        Intent starter = new Intent(context, UpdateJiShiNickNameActivity.class);
        starter.putExtra("id",id);
        starter.putExtra("nickName",nickName);
        context.startActivity(starter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.post_tv:
                post();
                break;
        }
    }
}
