/*
 * Wires a ProjectRecommendAdapter.ProjectRecommendViewHolder to its row. The constructor looks up
 * eight required views by id, casts them to their widget types and stores them in the holder.
 * unbind nulls the same eight fields and drops the holder reference. A second unbind throws
 * IllegalStateException.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class ProjectRecommendAdapter$ProjectRecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a later unbind call throw.
   */
  private ProjectRecommendAdapter.ProjectRecommendViewHolder target;

  public ProjectRecommendAdapter$ProjectRecommendViewHolder_ViewBinding(
      ProjectRecommendAdapter.ProjectRecommendViewHolder target, View source) {
    this.target = target;

    target.mSubmitOrder = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'mSubmitOrder'", RTextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mOnlinePrice = Utils.findRequiredViewAsType(source, R.id.onlinePrice, "field 'mOnlinePrice'", TextView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'mServiceTime'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    // The two video icons are required lookups like the other views, so the row layout must
    // contain both ids even for items without a video.
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.list_video_play, "field 'videoPlay'", ImageView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.list_video_flag, "field 'videoFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectRecommendAdapter.ProjectRecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitOrder = null;
    target.mImage = null;
    target.mName = null;
    target.mOnlinePrice = null;
    target.mServiceTime = null;
    target.mOrderCount = null;
    target.videoPlay = null;
    target.videoFlag = null;
  }
}
