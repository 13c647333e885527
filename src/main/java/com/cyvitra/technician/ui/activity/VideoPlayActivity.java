/*
 * Plays the video whose address comes in the video_url extra in a JzvdStd player that starts at
 * once, with the fullscreen button and battery/time bar hidden. Both the player's back button and
 * the system Back release all players.
 */
package com.cyvitra.technician.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.midavia.ehospital.common.ui.BaseActivity;
import com.cyvitra.technician.R;

/**
 * 视频播放
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.video_layout)
    JzvdStd mVideo;

    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("video_url");
        // A fixed drawable is the poster shown before playback draws frames.
        Glide.with(getActivity())
                .load(R.drawable.ic_detail_video_image)
                .into(mVideo.posterImageView);

        mVideo.setUp(url, null);

        JzvdStd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        mVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mVideo.fullscreenButton.setVisibility(View.GONE);
        // Simulates a tap on the start button so playback begins without user action.
        mVideo.startButton.performClick();
        mVideo.backButton.setVisibility(View.VISIBLE);
        mVideo.batteryTimeLayout.setVisibility(View.GONE);
        mVideo.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Players are released before finishing so none keeps playing after the screen
                // closes.
                Jzvd.releaseAllVideos();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Jzvd.releaseAllVideos();
    }
}
