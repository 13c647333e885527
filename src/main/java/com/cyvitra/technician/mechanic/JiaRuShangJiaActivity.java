/*
 * Lets a technician join a shop with an invite code, or end the link with the current shop, each
 * through one POST. Clicks route through onClick to post or leaveShop. Both requests toast the
 * server's message and close the screen only when the response code is 200, so a failed call
 * leaves the user where they were.
 */
package com.cyvitra.technician.mechanic;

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
import com.cyvitra.technician.utils.DialogUtil;

public class JiaRuShangJiaActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private TextView title_tv;
    private TextView leaveShop;
    private TextView post;
    /**
     * Invite code typed by the user; it is read and trimmed only when post runs.
     */
    private EditText inviteCode;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_jia_ru_shang_jia;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        back_iv.setOnClickListener(this);
        post.setOnClickListener(this);
        leaveShop.setOnClickListener(this);
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        post = (TextView) findViewById(R.id.post);
        inviteCode = (EditText) findViewById(R.id.inviteCode);
        leaveShop = (TextView) findViewById(R.id.leaveShop);

    }

    private void post() {
        String Code = inviteCode.getText().toString().trim();
        // An empty or whitespace-only code stops here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(Code)) {
            Toast.makeText(this, "请输入邀请码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the code as the single inviteCode parameter.
        HttpManager.post("/app/mechanic/manage/joinShop", HttpManager.getMap("inviteCode", Code), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String msg) {
                try {
                    ParentDoamin doamin = JsonManager.parseJson(response, ParentDoamin.class);
                    Toast.makeText(mContext, doamin.getMsg(), Toast.LENGTH_SHORT).show();
                    // Any other code keeps the screen open so the user can edit the code; a parse
                    // exception is caught and nothing further is shown.
                    if (doamin.getCode() == 200) {
                        finish();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(ApiException e, String msg) {

            }
        });
    }

    private void leaveShop() {
        // The request is sent only from the dialog's callback, not directly from the click.
        DialogUtil.showDialog(mContext, "确定要与商户解约吗？", "取消", "确定", new DialogUtil.OnClick() {
            @Override
            public void onClick() {
                // Posts with an empty parameter map; the request does not name the shop to leave.
                HttpManager.post("/app/mechanic/manage/leaveShop", HttpManager.getMap(), new HttpManager.Responses() {
                    @Override
                    public void onResponse(String response, String msg) {
                        try {
                            ParentDoamin doamin = JsonManager.parseJson(response, ParentDoamin.class);
                            Toast.makeText(mContext, doamin.getMsg(), Toast.LENGTH_SHORT).show();
                            if (doamin.getCode() == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Network or API errors show nothing and leave the screen open.
                    @Override
                    public void onErrorResponse(ApiException e, String msg) {

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.post:
                post();
                break;
            case R.id.leaveShop:
                leaveShop();
                break;
        }
    }
}
