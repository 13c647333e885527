/*
 * Edits the user's nickname. The field is prefilled from SkipUtils.getUserInfo(), and the save
 * button posts the trimmed text to the edit-info endpoint. A parsed EditMyInfo response is posted
 * on the default EventBus, where EditMyInfoActivity and this activity's own onEvent both receive
 * it, and the screen then closes. The EventBus registration lasts from afterCreate to onDestroy.
 */
package com.cyvitra.technician.ui.my;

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
import com.cyvitra.technician.entity.MyUserInfo;
import com.cyvitra.technician.utils.SkipUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditNickNameActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView post_tv;
    private EditText nickName_et;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        MyUserInfo myUserInfo = SkipUtils.getUserInfo();
        nickName_et.setText(myUserInfo.getData().getNickName());
        post_tv.setOnClickListener(this);
        back_iv.setOnClickListener(this);
        // Registering makes this screen a subscriber of its own EditMyInfo post, so the field also
        // receives the server's nickname.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditMyInfo entity) {
        try {
            nickName_et.setText(entity.getData().getNickName());
        } catch (Exception e) {

        }
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    /**
     * 是否设置状态后透明的沉浸式效果
     */
    @Override
    protected boolean isOccupyStatusBar() {
        return true;
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        post_tv = (TextView) findViewById(R.id.post_tv);
        nickName_et = (EditText) findViewById(R.id.nickName_et);
    }

    private void post() {
        String nickName = nickName_et.getText().toString().trim();
        // Input that is only whitespace trims to empty, so it stops at the toast and nothing is
        // sent.
        if (TextUtils.isEmpty(nickName)) {
            Toast.makeText(this, "请设置你的昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", nickName);
        HttpManager.postJson("/app/order/editInfo", map, new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String message) {
                try {
                    EditMyInfo entity = JsonManager.parseJson(response, EditMyInfo.class);
                    // Any non-null parse is posted and closes the screen, with no result-code
                    // check. A parse exception or an error response leaves the screen open.
                    if (entity != null) {
                        EventBus.getDefault().post(entity);
                        finish();
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onErrorResponse(ApiException exception, String message) {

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
