/*
 * Binds VideoRecommendFragment's list, empty view and refresh layout when constructed, and nulls
 * them in unbind. No listeners are attached, so unbind only clears fields. Every lookup is
 * required, so the layout under source must be inflated first.
 */
package com.cyvitra.technician.ui.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, empty view and refresh layout of VideoRecommendFragment.
 */
public class VideoRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind reads null as already cleared.
   */
  private VideoRecommendFragment target;

  public VideoRecommendFragment_ViewBinding(VideoRecommendFragment target, View source) {
    this.target = target;

    // The target annotates this field with the raw id 3675; in fragment_video_recommend that view
    // is video_recycler.
    target.mVideoRecycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'mVideoRecycler'", RecyclerView.class);
    // A missing id or a view that is not a RelativeLayout throws here, naming field 'mEmptyView'.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_recommend_trouser, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoRecommendFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are being destroyed.
    target.mVideoRecycler = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
