/*
 * Binds and releases the ten views of an order list row under the ButterKnife Unbinder contract.
 * The constructor resolves each id inside the row view and stores the view in the matching field
 * of the order row holder. Unbind nulls the same fields and the stored holder. The holder's
 * onHandle relies on all ten fields being set, so this binding has to run in the holder
 * constructor before any bind call.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class TOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is
   * recognized.
   */
  private TOrderListAdapter.OrderListViewHolder target;

  @UiThread
  public TOrderListAdapter$OrderListViewHolder_ViewBinding(
      TOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // An id missing from the row layout, or a view of the wrong type, makes this lookup throw with
    // the quoted field name in the message, so the layout and the holder fields have to change
    // together.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImage'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'serviceContent'", TextView.class);
    target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
    target.serviceCount = Utils.findRequiredViewAsType(source, R.id.service_count, "field 'serviceCount'", TextView.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'customerAddress'", TextView.class);
    // The two action buttons are looked up as RTextView; changing their widget class in the layout
    // also requires changing these field types.
    target.contactMerchant = Utils.findRequiredViewAsType(source, R.id.contact_merchant, "field 'contactMerchant'", RTextView.class);
    target.updateOrderState = Utils.findRequiredViewAsType(source, R.id.update_order_state, "field 'updateOrderState'", RTextView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOrderListAdapter.OrderListViewHolder target = this.target;
    // A second call throws, and the holder reference is cleared before its fields so the binding
    // holds nothing afterwards.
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
