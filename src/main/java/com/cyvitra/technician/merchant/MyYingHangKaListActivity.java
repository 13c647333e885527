/*
 * Shows the shop's bound bank card and opens the screen that binds or changes it. Each time the
 * screen resumes, Get posts to the shop-info endpoint and fills the views from the parsed
 * response. The post button opens BindBankCardActivity, and on return onResume fetches again so
 * the display reflects any change. Network errors, and any exception while parsing or filling the
 * views, are ignored and leave the views as they were.
 */
package com.cyvitra.technician.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopInfo;

import java.util.HashMap;

public class MyYingHangKaListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView name;
    private TextView idCardNo;
    private TextView post;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        back_iv.setOnClickListener(this);
        post.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in afterCreate means the card shown is refreshed again after
        // returning from the bind screen.
        Get();
    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        name = findViewById(R.id.name);
        idCardNo = findViewById(R.id.idCardNo);
        post = findViewById(R.id.post);
    }

    private void Get() {
        HttpManager.post("/app/shop/getShopInfo", new HashMap<String, String>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String result, String msg) {
                try {
                    ShopInfo shopInfo = JsonManager.parseJson(result, ShopInfo.class);
                    ShopInfo.DataBean data = shopInfo.getData();
                    // An empty or null card number means no card is bound. Otherwise the bank name
                    // is shown and only the last four characters of the number are revealed, so a
                    // number ending in 6789 becomes "**** ****6789".
                    if (TextUtils.isEmpty(data.getBankCardNo())){
                        post.setText("去绑定");
                        name.setText("你还没有绑定银行卡");
                    }else {
                        post.setText("去更改");
                        name.setText(data.getBank());
                        idCardNo.setText("**** ****"+data.getBankCardNo().substring(data.getBankCardNo().length()-4));
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onErrorResponse(ApiException apiException, String msg) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case   R.id.back_iv:
                finish();
                break;
            case    R.id.post:
                // The same screen opens whether the button reads bind or change, and no extras are
                // passed to it.
                startActivity(new Intent(mContext,BindBankCardActivity.class));
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_ying_hang_ka_list;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }
}
