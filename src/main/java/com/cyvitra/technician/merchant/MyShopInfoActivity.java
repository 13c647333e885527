/*
 * Displays the merchant's shop details read-only. afterCreate binds the views, wires the back
 * button and calls Get() once. Get() posts to /app/shop/getShopInfo and fills the display name,
 * name, introduction, legal person and four images from the ShopInfo response.
 */
package com.cyvitra.technician.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.network.api.ApiException;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.melsavo.mylibrary.utils.JsonManager;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.ShopInfo;

import java.util.HashMap;

public class MyShopInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back_iv;
    private TextView title_tv;
    private TextView showName;
    private TextView name;
    private TextView introduction;
    private ImageView add_img_1;
    private TextView legalPerson;
    private ImageView add_img_2;
    private ImageView add_img_3;
    private ImageView add_img_4;
    private CheckBox checkbox;
    private TextView post;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        initView();
        back_iv.setOnClickListener(this);
        // Loaded once per creation, so returning to this screen from another activity does not
        // refresh it.
        Get();
    }

    private void Get() {
        HttpManager.post("/app/shop/getShopInfo", new HashMap<String, String>(), new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String tag) {
                try {
                    ShopInfo shopInfo = JsonManager.parseJson(response, ShopInfo.class);
                    // If parsing fails or data is null, the exception is swallowed and the fields
                    // keep their layout defaults. A failure partway through leaves the fields set
                    // before it filled.
                    ShopInfo.DataBean data = shopInfo.getData();

                    showName.setText(data.getShowName());
                    name.setText(data.getName());
                    introduction.setText(data.getIntroduction());
                    // add_img_1 shows the license image. add_img_2 to add_img_4 show the ID front,
                    // ID back and getIdHandUrl images, in that order.
                    ImageLoadUtils.display(mContext, add_img_1, data.getLicenseUrl());
                    legalPerson.setText(data.getLegalPerson());
                    ImageLoadUtils.display(mContext, add_img_2, data.getIdFrontUrl());
                    ImageLoadUtils.display(mContext, add_img_3, data.getIdBackUrl());
                    ImageLoadUtils.display(mContext, add_img_4, data.getIdHandUrl());
                } catch (Exception e) {}
            }

            @Override
            public void onErrorResponse(ApiException e, String tag) {}
        });
    }

    private void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        showName = (TextView) findViewById(R.id.showName);
        name = (TextView) findViewById(R.id.name);
        introduction = (TextView) findViewById(R.id.introduction);
        add_img_1 = (ImageView) findViewById(R.id.add_img_1);
        legalPerson = (TextView) findViewById(R.id.legalPerson);
        add_img_2 = (ImageView) findViewById(R.id.add_img_2);
        add_img_3 = (ImageView) findViewById(R.id.add_img_3);
        add_img_4 = (ImageView) findViewById(R.id.add_img_4);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        post = (TextView) findViewById(R.id.post);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_shop_info;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // back_iv is the only view given this listener, so closing the screen is its sole action.
        if (view.getId() == R.id.back_iv)
            finish();
    }
}
