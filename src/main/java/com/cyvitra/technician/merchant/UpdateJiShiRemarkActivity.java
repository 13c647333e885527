/*
 * Lets the user edit one technician's remark. start passes the technician id and the current
 * remark as extras. afterCreate loads them into the screen. post sends the trimmed text to the
 * shop remark endpoint. On code 200, it posts an UpdateJiShiRemark event, which the technician
 * list subscribes to in order to reload, and then finishes.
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
import com.cyvitra.technician.entity.UpdateJiShiRemark;

import org.greenrobot.eventbus.EventBus;

public class UpdateJiShiRemarkActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;

    private TextView post_tv;
    private EditText remark_et;
    private String id;
    private String remark;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_ji_shi_remark;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // The views are looked up first because remark_et must exist before it is filled with the
        // remark from the intent.
        initView();
        id = getIntent().getStringExtra("id");
        remark = getIntent().getStringExtra("remark");
        remark_et.setText(remark);
        back_iv.setOnClickListener(this);
        post_tv.setOnClickListener(this);
    }
    private void initView() {
        back_iv = findViewById(R.id.back_iv);

        post_tv = findViewById(R.id.post_tv);
        remark_et = findViewById(R.id.remark_et);
    }
    /**
     * 修改备注
     */
    private void post() {
        // Text that trims to empty is rejected with a prompt, and no request is made.
        final String remark_str=remark_et.getText().toString().trim();
        if (TextUtils.isEmpty(remark_str)){
            Toast.makeText(this, "请输入自我介绍", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpManager.post("/app/shop/updateRemark", HttpManager.getMap("mechanicId",id,"remark",remark_str), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    // A parse failure falls into the empty catch, so no message is shown and the
                    // screen stays open.
                    ParentDoamin parentDoamin = JsonManager.parseJson(result,ParentDoamin.class);
                    Toast.makeText(mContext, parentDoamin.getMsg(), Toast.LENGTH_SHORT).show();
                    // Only code 200 notifies the list and closes the screen. Any other code leaves
                    // the input in place for another try.
                    if (parentDoamin.getCode()==200){
                        //向上一页传值，请求列表
                        EventBus.getDefault().post(new UpdateJiShiRemark(remark_str));
                        UpdateJiShiRemarkActivity.this.finish();
                    }
                }catch (Exception e){

                }

            }
            @Override
            public void onErrorResponse(ApiException e, String msg) {}

        });

    }
    /**
     * Writes the id and remark extras under the keys that afterCreate reads.
     */
    public static void start(Context context,String id,String remark){
        Intent starter = new Intent(context, UpdateJiShiRemarkActivity.class);
        starter.putExtra("id",id);
        starter.putExtra("remark",remark);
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
