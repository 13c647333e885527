/*
 * ButterKnife binding for VideoPlayActivity: it finds the JzvdStd with id video_layout in the
 * given view and assigns it to mVideo, and unbind clears both that field and its own target
 * reference.
 */
package com.cyvitra.technician.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cyvitra.technician.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // With only an activity given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideo'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind fails at once rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;
  }
}
