/*
 * Collects a real name and an ID card number, rejects either when it is blank after trimming, and
 * posts both to the certification endpoint. The server message is toasted; on code 200 the
 * submitted fields are stored as JSON through SkipUtils.setMechanic and the screen closes.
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
import com.cyvitra.technician.utils.SkipUtils;

import java.util.Map;

public class MechanicShiMingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private EditText name, idCardNo;
    private View post;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mechanic_shi_ming;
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
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        name = (EditText) findViewById(R.id.name);
        post = findViewById(R.id.post);
        idCardNo = (EditText) findViewById(R.id.idCardNo);
    }

    private void post() {
        String n = name.getText().toString().trim();
        // The name is checked before the ID number, so only one prompt appears per tap;
        // whitespace-only input counts as empty after trim.
        if (TextUtils.isEmpty(n)) {
            Toast.makeText(MechanicShiMingActivity.this, "请输入您的真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String idc = idCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(idc)) {
            Toast.makeText(MechanicShiMingActivity.this, "请输入您的身份证号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Final because the callback reads it; getMap takes alternating keys and values.
        final Map map = HttpManager.getMap("idCardNo", idc, "name", n);
        HttpManager.post("/app/mechanic/manage/certification",
                map, new HttpManager.Responses() {
                    @Override
                    public void onResponse(String response, String msg) {
                        try {
                            ParentDoamin parent = JsonManager.parseJson(response, ParentDoamin.class);
                            // The message is shown whatever the code, so the user also sees why a
                            // submission was refused.
                            Toast.makeText(MechanicShiMingActivity.this.mContext, parent.getMsg(), Toast.LENGTH_SHORT).show();
                            // Only a 200 reply stores the data and closes; otherwise the form
                            // stays open for correction.
                            if (parent.getCode() == 200) {
                                SkipUtils.setMechanic(JsonManager.toJson(map));
                                finish();
                            }
                        }catch (Exception e){

                        }

                    }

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
            case R.id.post:
                post();
                break;
        }
    }
}
