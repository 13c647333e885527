/*
 * Full-screen image viewer: start passes a list of image URLs, and afterCreate builds one inflated
 * page per URL, loads the image into it and hands the pages to a BGABanner. Tapping any page
 * closes the screen.
 */
package com.cyvitra.technician.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.cyvitra.technician.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends BaseActivity {

    private BGABanner banner;
    private List<String> list = new ArrayList<>();



    public static void start(Context context, ArrayList<String> list){
        Intent intent = new Intent(context,ImagePagerActivity.class);
        intent.putExtra("list",list);
        context.startActivity(intent);
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        banner = findViewById(R.id.banner);
        // Replaces the empty default list; callers must supply a non-null list, since the loop
        // below iterates it directly.
        list = (List<String>) getIntent().getSerializableExtra("list");
        List<View> views = new ArrayList<>();
        for (String string : list) {
            View view = View.inflate(mContext, R.layout.img_pager_item, null);
            ImageView img = view.findViewById(R.id.img);
           ImageLoadUtils.display(mContext,img,string);
            views.add(view);
            // Each page gets its own listener that finishes the activity.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   finish();
                }
            });
        }
        // Auto-play only with two or more images; for example one URL gives size 1, so the single
        // page stays still.
        banner.setAutoPlayAble(list.size() >1);
        banner.setData(views,list,null);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void setupTitleLayout() {

    }
}
