/*
 * Connects a TechnicianListViewHolder's seven view fields to the views of one inflated technician
 * row, and releases them on unbind. The constructor finds each view under source by id and casts
 * it to the field's type. Unbind nulls the stored holder first and then every field.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class TechnicianListAdapter$TechnicianListViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws IllegalStateException instead of clearing
   * twice.
   */
  private TechnicianListAdapter.TechnicianListViewHolder target;

  public TechnicianListAdapter$TechnicianListViewHolder_ViewBinding(
      TechnicianListAdapter.TechnicianListViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RImageView.class);
    target.mTechnicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'mTechnicianName'", TextView.class);
    target.mTechnicianSimilarity = Utils.findRequiredViewAsType(source, R.id.technician_similarity, "field 'mTechnicianSimilarity'", RTextView.class);
    target.mDistanceOfYou = Utils.findRequiredViewAsType(source, R.id.distance_of_you, "field 'mDistanceOfYou'", TextView.class);
    target.mPlaceOrderCount = Utils.findRequiredViewAsType(source, R.id.place_order_count, "field 'mPlaceOrderCount'", TextView.class);
    target.mGoodAppraise = Utils.findRequiredViewAsType(source, R.id.good_appraise, "field 'mGoodAppraise'", TextView.class);
    target.mTechnicianType = Utils.findRequiredViewAsType(source, R.id.technician_type, "field 'mTechnicianType'", RTextView.class);
  }

  @Override
  public void unbind() {
    TechnicianListAdapter.TechnicianListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTechnicianName = null;
    target.mTechnicianSimilarity = null;
    target.mDistanceOfYou = null;
    target.mPlaceOrderCount = null;
    target.mGoodAppraise = null;
    target.mTechnicianType = null;
  }
}
