/*
 * Shows a titled block of text, taken from the launch intent or, when none is given, from the
 * privacy agreement in the shared config. start packs the title and content extras; afterCreate
 * binds the views, fills the title and body, and wires the back icon to close the screen.
 */
package com.cyvitra.technician.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.cyvitra.technician.R;
import com.cyvitra.technician.utils.SkipUtils;

public class YinXiZhengCeActivity extends BaseActivity implements View.OnClickListener {


    private ImageView back_iv;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private TextView text;
    private String content;
    private String title;

    public static void start(Context context,String content,String title) {
        Intent intent = new Intent(context, YinXiZhengCeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
       // Has to run first, because the setText calls below would otherwise hit null views.
       initView();
       content = getIntent().getStringExtra("content");
       title = getIntent().getStringExtra("title");
       // An empty or missing title keeps whatever text the layout gives title_tv.
       if (!TextUtils.isEmpty(title)){
           title_tv.setText(title);
       }
       if (!TextUtils.isEmpty(content)){
           text.setText(content);
       }else {
           // With no content extra and no loaded config, the body keeps its layout text.
           if (null != SkipUtils.getConfig()){
               String privacyAgreement = SkipUtils.getConfig().getData().getPrivacyAgreement();
               text.setText(privacyAgreement);
           }
       }
       back_iv.setOnClickListener(this);
    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_layout = findViewById(R.id.title_layout);
        text = findViewById(R.id.text);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yin_xi_zheng_ce;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back icon is registered with this listener, so this is the only click handled.
        if (id == R.id.back_iv) {
            finish();
        }
    }
}
