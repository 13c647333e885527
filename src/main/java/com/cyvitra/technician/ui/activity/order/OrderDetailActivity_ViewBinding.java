/*
 * Connects OrderDetailActivity to its layout. The constructor finds each view by id and stores it
 * in the matching activity field, then attaches debounced click listeners to the three action ids,
 * all forwarding to the activity's single onClick. The listener views are kept in fields so unbind
 * can detach them later. unbind clears the activity's view fields and the listeners, and may run
 * only once.
 */
package com.cyvitra.technician.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind sees null and throws.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on cancel_order.
   */
  private View view419;

  /**
   * Kept only so unbind can remove the listener set on connect_merchant.
   */
  private View view1ea;

  /**
   * Kept only so unbind can remove the listener set on order_operate.
   */
  private View view394;

  /**
   * Uses the window's decor view as the root for every id lookup, so the activity's content view
   * must already be set, as onCreate does before binding.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted string names the field in that error.
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mServiceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'mServiceImage'", ImageView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'mServiceName'", TextView.class);
    target.mServiceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'mServiceContent'", TextView.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'mServicePrice'", TextView.class);
    target.mServiceCount = Utils.findRequiredViewAsType(source, R.id.service_count, "field 'mServiceCount'", TextView.class);
    target.mTechnicianNickname = Utils.findRequiredViewAsType(source, R.id.technician_nickname, "field 'mTechnicianNickname'", TextView.class);
    target.mTechnicianAddress = Utils.findRequiredViewAsType(source, R.id.technician_address, "field 'mTechnicianAddress'", TextView.class);
    target.mTechnicianDistance = Utils.findRequiredViewAsType(source, R.id.technician_distance, "field 'mTechnicianDistance'", TextView.class);
    target.mTechnicianTime = Utils.findRequiredViewAsType(source, R.id.technician_time, "field 'mTechnicianTime'", TextView.class);
    target.mCustomerNickname = Utils.findRequiredViewAsType(source, R.id.customer_nickname, "field 'mCustomerNickname'", TextView.class);
    target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'mCustomerPhone'", TextView.class);
    target.mCustomerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'mCustomerAddress'", TextView.class);
    target.mCustomerRemark = Utils.findRequiredViewAsType(source, R.id.customer_remark, "field 'mCustomerRemark'", TextView.class);
    target.mTechnicianMoney = Utils.findRequiredViewAsType(source, R.id.technician_money, "field 'mTechnicianMoney'", TextView.class);
    target.mCancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'mCancelOrder'", TextView.class);
    target.mConnectMerchant = Utils.findRequiredViewAsType(source, R.id.connect_merchant, "field 'mConnectMerchant'", RTextView.class);
    target.mOrderOperate = Utils.findRequiredViewAsType(source, R.id.order_operate, "field 'mOrderOperate'", RTextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // cancel_order is looked up again for its listener, though it was already assigned to
    // mCancelOrder above.
    view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onClick'");
    view419 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has processed
    // the previous one, which limits rapid double taps on the three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_merchant, "method 'onClick'");
    view1ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_operate, "method 'onClick'");
    view394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Stops a second unbind from running on already cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to its views.
    target.mOrderNum = null;
    target.mServiceImage = null;
    target.mServiceName = null;
    target.mServiceContent = null;
    target.mServicePrice = null;
    target.mServiceCount = null;
    target.mTechnicianNickname = null;
    target.mTechnicianAddress = null;
    target.mTechnicianDistance = null;
    target.mTechnicianTime = null;
    target.mCustomerNickname = null;
    target.mCustomerPhone = null;
    target.mCustomerAddress = null;
    target.mCustomerRemark = null;
    target.mTechnicianMoney = null;
    target.mCancelOrder = null;
    target.mConnectMerchant = null;
    target.mOrderOperate = null;
    target.mBottomLayout = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view419.setOnClickListener(null);
    view419 = null;
    view1ea.setOnClickListener(null);
    view1ea = null;
    view394.setOnClickListener(null);
    view394 = null;
  }
}
