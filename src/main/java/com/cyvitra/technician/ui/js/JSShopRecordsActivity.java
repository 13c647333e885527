/*
 * Shows one shop record passed in by the caller: its license image, display name and introduction.
 * start puts the ShopBean into the intent, and afterCreate finds the views, reads the bean back
 * and fills them. A tap on the image opens the license in ImagePagerActivity, and the back icon
 * closes the screen.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.JSDetail;
import com.cyvitra.technician.ui.ImagePagerActivity;

import java.util.ArrayList;

public class JSShopRecordsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The bean travels as an extra under the "shop" key and is read back with getSerializableExtra
     * and a cast, so its type must stay Serializable.
     */
    public static void start(Context context, JSDetail.DataBean.ShopBean shop){
        Intent intent = new Intent(context,JSShopRecordsActivity.class);
        intent.putExtra("shop",shop);
        context.startActivity(intent);
    }
    private RelativeLayout title_layout;
    private ImageView back_iv;
    private TextView title_tv;
    private ImageView img;
    private TextView showName;
    private TextView introduction;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_jsshop_records;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Views are looked up first because the block below writes into them.
        initView();
        // Any failure here, such as a missing extra that leaves shop null, is swallowed and leaves
        // the views unfilled. The listeners below sit outside the try, so they are still attached.
        try {
            shop = (JSDetail.DataBean.ShopBean) getIntent().getSerializableExtra("shop");
            ImageLoadUtils.display(mContext,img,shop.getLicenseUrl());
            showName.setText(shop.getShowName());
            introduction.setText(shop.getIntroduction());
        }catch (Exception e){}


        back_iv.setOnClickListener(this);
        img.setOnClickListener(this);
    }

    private void initView() {
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        img = (ImageView) findViewById(R.id.img);
        showName = (TextView) findViewById(R.id.showName);
        introduction = (TextView) findViewById(R.id.introduction);
    }

    private JSDetail.DataBean.ShopBean shop;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.img:
                // If shop is null, the call throws and the exception is caught, so the tap has no
                // effect.
                try {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(shop.getLicenseUrl());
                    ImagePagerActivity.start(mContext, urlList);
                }catch (Exception e){}
                break;
        }
    }
}
