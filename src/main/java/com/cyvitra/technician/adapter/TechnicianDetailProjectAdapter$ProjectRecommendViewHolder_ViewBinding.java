/*
 * Wires a ProjectRecommendViewHolder's eight view fields to the views inside one inflated item
 * row, and clears them again on unbind. The constructor looks up each view by id under the row's
 * root and casts it to the field's type. Unbind gives the references back by nulling them, and it
 * can run only once per binding instance.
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

public class TechnicianDetailProjectAdapter$ProjectRecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private TechnicianDetailProjectAdapter.ProjectRecommendViewHolder target;

  public TechnicianDetailProjectAdapter$ProjectRecommendViewHolder_ViewBinding(
      TechnicianDetailProjectAdapter.ProjectRecommendViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and it puts the quoted field name into that error message so the failing field can be
    // identified.
    target.mSubmitOrder = Utils.findRequiredViewAsType(source, R.id.submit_order, "field 'mSubmitOrder'", RTextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mOnlinePrice = Utils.findRequiredViewAsType(source, R.id.onlinePrice, "field 'mOnlinePrice'", TextView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.serviceTime, "field 'mServiceTime'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.list_video_flag, "field 'videoFlag'", ImageView.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.list_video_play, "field 'videoPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    TechnicianDetailProjectAdapter.ProjectRecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitOrder = null;
    target.mImage = null;
    target.mName = null;
    target.mOnlinePrice = null;
    target.mServiceTime = null;
    target.mOrderCount = null;
    target.videoFlag = null;
    target.videoPlay = null;
  }
}
