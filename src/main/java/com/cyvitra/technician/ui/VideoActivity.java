/*
 * Plays one video full width: start passes a video URL and a thumbnail URL, and afterCreate sizes
 * the player, loads both into it and starts playback. The back icon closes the screen, and every
 * player is released when the activity is destroyed.
 */
package com.cyvitra.technician.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JZVideoPlayerStandard;

import com.melsavo.mylibrary.module.base.BaseActivity;
import com.melsavo.mylibrary.system.WindowManage;
import com.melsavo.mylibrary.utils.ImageLoadUtils;
import com.cyvitra.technician.R;

public class VideoActivity extends BaseActivity implements View.OnClickListener {


    private JZVideoPlayerStandard video_player;
    private View back_iv;
    private String url;
    private String thumb;

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        // Must precede testVideoPlayer, which uses the player view found here.
        initView();
        testVideoPlayer();
        back_iv.setOnClickListener(this);
    }

    public static void start(Context context,String videoUrl,String thumb) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("thumb", thumb);
        context.startActivity(intent);
    }

    private void testVideoPlayer() {
        url = getIntent().getStringExtra("video_url");
        thumb = getIntent().getStringExtra("thumb");
        video_player.setUp(url
                , 0, "");
        // The thumbnail loads into the player's own thumbnail view, while the video starts
        // straight away.
        ImageLoadUtils.display(getApplicationContext(), video_player.thumbImageView, thumb);
        video_player.setVolume(50);
        video_player.startVideo();
    }

    private void initView() {
        back_iv = findViewById(R.id.back_iv);
        video_player = findViewById(R.id.video_player);
        ViewGroup.LayoutParams params = video_player.getLayoutParams();
        // Height is set to the display width; on a 1080-pixel-wide screen the player is 1080
        // pixels tall.
        params.height = WindowManage.getDispaly(this).width;
        video_player.setLayoutParams(params);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video;
    }

    @Override
    protected boolean isHasTitleLayout() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releasing before super stops any playing video, so sound does not continue after the
        // screen closes.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
