/*
 * Binds and unbinds the ten view fields of a MOrderListAdapter order row holder. The constructor
 * looks up each view in the row by id and stores it in the holder field with the same name. Those
 * fields cover the status text, the service image, name, content, price and count, the customer
 * address, the two action buttons and the layout that holds the actions.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type. unbind
 * nulls every field and throws if called a second time.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class MOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private MOrderListAdapter.OrderListViewHolder target;

  /**
   * Runs when the holder binds its row; every lookup must succeed or row creation fails.
   */
  public MOrderListAdapter$OrderListViewHolder_ViewBinding(
      MOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImage'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'serviceContent'", TextView.class);
    target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
    target.serviceCount = Utils.findRequiredViewAsType(source, R.id.service_count, "field 'serviceCount'", TextView.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'customerAddress'", TextView.class);
    target.contactMerchant = Utils.findRequiredViewAsType(source, R.id.contact_merchant, "field 'contactMerchant'", RTextView.class);
    target.updateOrderState = Utils.findRequiredViewAsType(source, R.id.update_order_state, "field 'updateOrderState'", RTextView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MOrderListAdapter.OrderListViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatus = null;
    target.serviceImage = null;
    target.serviceName = null;
    target.serviceContent = null;
    target.servicePrice = null;
    target.serviceCount = null;
    target.customerAddress = null;
    target.contactMerchant = null;
    target.updateOrderState = null;
    target.operateLayout = null;
  }
}
