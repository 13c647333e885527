/*
 * ButterKnife binding for the order screen. The constructor finds each required view by id in the
 * given root and stores it in the activity's fields, then attaches debounced click listeners to
 * five views that call the activity's handler methods. Those five views are also kept here so that
 * unbind can detach their listeners. unbind then clears every field and listener and may run only
 * once.
 */
package com.cyvitra.technician.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.cyvitra.technician.view.CommentStarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind fail.
   */
  private OrderConfigActivity target;

  /**
   * The five click targets are kept only so unbind can remove their listeners.
   */
  private View selectTechnicianView;

  private View immediatePaymentView;

  private View selectTimeView;

  private View selectAddressView;

  private View getYouHuiLayoutView;

  public OrderConfigActivity_ViewBinding(OrderConfigActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfigActivity_ViewBinding(final OrderConfigActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the text names the field for the
    // error message.
    target.mProjectImage = Utils.findRequiredViewAsType(source, R.id.confirm_order_project_image, "field 'mProjectImage'", ImageView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.confirm_order_project_name, "field 'mProjectName'", TextView.class);
    target.mOnlinePrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_project_onlinePrice, "field 'mOnlinePrice'", TextView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.confirm_order_project_serviceTime, "field 'mServiceTime'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    // select_technician is both a field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.select_technician, "field 'mSelectTechnician' and method 'selectTechnician'");
    target.mSelectTechnician = Utils.castView(view, R.id.select_technician, "field 'mSelectTechnician'", RelativeLayout.class);
    selectTechnicianView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which keeps a picker
    // from being opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTechnician();
      }
    });
    target.mTechnicianImg = Utils.findRequiredViewAsType(source, R.id.technician_img, "field 'mTechnicianImg'", CircleImageView.class);
    target.mTechnicianImgRight = Utils.findRequiredViewAsType(source, R.id.right_arrow_1, "field 'mTechnicianImgRight'", ImageView.class);
    target.mAppointTime = Utils.findRequiredViewAsType(source, R.id.appointment_time, "field 'mAppointTime'", TextView.class);
    target.mServiceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'mServiceAddress'", TextView.class);
    target.mServiceCost = Utils.findRequiredViewAsType(source, R.id.service_cost, "field 'mServiceCost'", TextView.class);
    target.mAppointCount = Utils.findRequiredViewAsType(source, R.id.appointment_count, "field 'mAppointCount'", TextView.class);
    target.mYouHuiInfo = Utils.findRequiredViewAsType(source, R.id.get_you_hui_quan, "field 'mYouHuiInfo'", TextView.class);
    target.mRelatedPerson = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mRelatedPerson'", EditText.class);
    target.mRelatedNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mRelatedNumber'", EditText.class);
    target.mTotalCost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'mTotalCost'", TextView.class);
    target.mServiceLevel = Utils.findRequiredViewAsType(source, R.id.service_level, "field 'mServiceLevel'", CommentStarLayout.class);
    // Views with only a handler and no field are looked up without a type cast.
    view = Utils.findRequiredView(source, R.id.immediate_payment, "method 'immediatePayment'");
    immediatePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.immediatePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "method 'selectTime'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address, "method 'selectAddress'");
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_you_hui_quan_layout, "method 'getYouHui'");
    getYouHuiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getYouHui();
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfigActivity target = this.target;
    // Unbinding twice is reported as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mProjectImage = null;
    target.mProjectName = null;
    target.mOnlinePrice = null;
    target.mServiceTime = null;
    target.mOrderCount = null;
    target.mSelectTechnician = null;
    target.mTechnicianImg = null;
    target.mTechnicianImgRight = null;
    target.mAppointTime = null;
    target.mServiceAddress = null;
    target.mServiceCost = null;
    target.mAppointCount = null;
    target.mYouHuiInfo = null;
    target.mRelatedPerson = null;
    target.mRelatedNumber = null;
    target.mTotalCost = null;
    target.mServiceLevel = null;

    // Removing the listeners drops the views' references to the activity through the handler
    // callbacks.
    selectTechnicianView.setOnClickListener(null);
    selectTechnicianView = null;
    immediatePaymentView.setOnClickListener(null);
    immediatePaymentView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    getYouHuiLayoutView.setOnClickListener(null);
    getYouHuiLayoutView = null;
  }
}
