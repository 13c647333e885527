/*
 * Generated ButterKnife binder for the video screen: it finds five views by id and assigns them to
 * the activity's fields. It routes clicks on the upload and save views to the activity's single
 * onClick, which branches on the view id. It keeps those two views so unbind can remove their
 * listeners after nulling the fields, and a second unbind throws.
 */
package com.cyvitra.technician.ui.technician.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.cyvitra.technician.R;

public class TUploadVideoActivity_ViewBinding implements Unbinder {
    private TUploadVideoActivity target;

    private View uploadVideoView;
    private View saveView;

    public TUploadVideoActivity_ViewBinding(TUploadVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TUploadVideoActivity_ViewBinding(TUploadVideoActivity target, View source) {
        this.target = target;

        View view;
        // upload_video is both a field and a click source, so it is found once and then cast to
        // ImageView instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.upload_video, "field 'uploadVideo' and method 'onClick'");
        target.uploadVideo = Utils.castView(view, R.id.upload_video, "field 'uploadVideo'", ImageView.class);
        uploadVideoView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", ImageView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mProgress'", DonutProgress.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", FrameLayout.class);
        target.videoState = Utils.findRequiredViewAsType(source, R.id.video_state, "field 'videoState'", TextView.class);
        // save has only a click binding and no field on the activity, so just the view reference
        // is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TUploadVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uploadVideo = null;
        target.videoPlay = null;
        target.mProgress = null;
        target.progressLayout = null;
        target.videoState = null;

        // Clearing both listeners stops the views from keeping references back to the activity
        // through the click callbacks.
        uploadVideoView.setOnClickListener(null);
        uploadVideoView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
