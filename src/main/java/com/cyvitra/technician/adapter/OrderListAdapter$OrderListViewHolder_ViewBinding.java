/*
 * Wires an OrderListAdapter.OrderListViewHolder to its row layout. The constructor looks up eleven
 * views in the source row by id, casts each to its widget type and stores it in the matching
 * holder field. unbind clears those same fields. The quoted field names only feed the message of
 * the error that findRequiredViewAsType raises when a view is missing or of the wrong type.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder. It is set to null on unbind, and that null is what
   * marks the binding as cleared.
   */
  private OrderListAdapter.OrderListViewHolder target;

  public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.mTechnicianPhoto = Utils.findRequiredViewAsType(source, R.id.technician_photo, "field 'mTechnicianPhoto'", CircleImageView.class);
    target.mTechnicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'mTechnicianName'", TextView.class);
    target.mServiceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'mServiceImage'", ImageView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'mServiceName'", TextView.class);
    target.mServiceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'mServiceContent'", TextView.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'mServicePrice'", TextView.class);
    target.mServiceCount = Utils.findRequiredViewAsType(source, R.id.service_count, "field 'mServiceCount'", TextView.class);
    target.mOperateOrder = Utils.findRequiredViewAsType(source, R.id.operate_order, "field 'mOperateOrder'", TextView.class);
    target.mContactMerchant = Utils.findRequiredViewAsType(source, R.id.contact_merchant, "field 'mContactMerchant'", RTextView.class);
    target.mUpdateOrderState = Utils.findRequiredViewAsType(source, R.id.update_order_state, "field 'mUpdateOrderState'", RTextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind fails here instead of running over fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder even though the holder object stays alive.
    this.target = null;

    // onHandle dereferences these fields, so it must not run on a holder after this point unless
    // the holder is bound again.
    target.mTechnicianPhoto = null;
    target.mTechnicianName = null;
    target.mServiceImage = null;
    target.mServiceName = null;
    target.mServiceContent = null;
    target.mServicePrice = null;
    target.mServiceCount = null;
    target.mOperateOrder = null;
    target.mContactMerchant = null;
    target.mUpdateOrderState = null;
    target.mOrderStatus = null;
  }
}
