/*
 * Shows one image whose address arrives as the "qualification" string extra. The user can open
 * that image in ImagePagerActivity or close the screen. start packs the extra, afterCreate reads
 * it into the qualification field and loads it into the image view, and onClick reads that same
 * field later when the image is tapped.
 */
package com.cyvitra.technician.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.ImagePagerActivity;

import java.util.ArrayList;

public class JSQuaAuthActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Callers pass the image address as the only extra, and afterCreate reads it back under the
     * same "qualification" key.
     */
    public static void start(Context context,String qualification){
        Intent intent = new Intent(context,JSQuaAuthActivity.class);
        intent.putExtra("qualification",qualification);
        context.startActivity(intent);
    }
    private ImageView qualification_iv;
    private View back_iv;
    private ImageWatcher vImageWatcher;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_jsqua_auth;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        qualification_iv = (ImageView) findViewById(R.id.qualification_iv);
        back_iv = findViewById(R.id.back_iv);
        vImageWatcher = (ImageWatcher) findViewById(R.id.v_image_watcher);

        // The value is kept in a field because onClick needs it later. Both listeners are attached
        // after this line, so any tap sees the value read here.
        qualification = getIntent().getStringExtra("qualification");
        ImageLoadUtils.display(mContext,qualification_iv,qualification);

        back_iv.setOnClickListener(this);
        qualification_iv.setOnClickListener(this);
    }

    private String qualification;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.qualification_iv:
                try {
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.add(qualification);
                    ImagePagerActivity.start(mContext, urlList);
                }catch (Exception e){}
                break;
        }
    }
}
