/*
 * Connects MOrderDetailActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each required view by id, casts it into the matching target
 * field, and gives each clickable view a debouncing listener that forwards to target.onClick. The
 * clickable views are also kept in fields of this class. unbind reverses this by clearing the
 * target's view fields and removing the listeners, and it may be called only once.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MOrderDetailActivity target;

  private View view7f0800db;

  private View view7f080131;

  private View view7f0800dc;

  private View view7f080133;

  private View view7f080307;

  private View view7f0802ff;

  private View view7f080132;

  private View view7f080134;

  public MOrderDetailActivity_ViewBinding(MOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MOrderDetailActivity_ViewBinding(final MOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.technicianPhoto = Utils.findRequiredViewAsType(source, R.id.technician_photo, "field 'technicianPhoto'", CircleImageView.class);
    target.technicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'technicianName'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImage'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceContent = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'serviceContent'", TextView.class);
    target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
    target.serviceCount = Utils.findRequiredViewAsType(source, R.id.service_count, "field 'serviceCount'", TextView.class);
    target.technicianNickname = Utils.findRequiredViewAsType(source, R.id.technician_nickname, "field 'technicianNickname'", TextView.class);
    target.technicianTime = Utils.findRequiredViewAsType(source, R.id.technician_time, "field 'technicianTime'", TextView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, then kept
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.call_number, "field 'callNumber' and method 'onClick'");
    target.callNumber = Utils.castView(view, R.id.call_number, "field 'callNumber'", RTextView.class);
    view7f0800db = view;
    // The listener passes the clicked view to target.onClick, which switches on its id; repeated
    // clicks in quick succession are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'customerAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_address, "field 'copyAddress' and method 'onClick'");
    target.copyAddress = Utils.castView(view, R.id.copy_address, "field 'copyAddress'", RTextView.class);
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.technicianDistance = Utils.findRequiredViewAsType(source, R.id.technician_distance, "field 'technicianDistance'", TextView.class);
    target.customerNickname = Utils.findRequiredViewAsType(source, R.id.customer_nickname, "field 'customerNickname'", TextView.class);
    target.technicianPhone = Utils.findRequiredViewAsType(source, R.id.technician_phone, "field 'technicianPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_technician_phone, "field 'callTechnicianPhone' and method 'onClick'");
    target.callTechnicianPhone = Utils.castView(view, R.id.call_technician_phone, "field 'callTechnicianPhone'", RTextView.class);
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.technicianAddress = Utils.findRequiredViewAsType(source, R.id.technician_address, "field 'technicianAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_technician_address, "field 'copyTechnicianAddress' and method 'onClick'");
    target.copyTechnicianAddress = Utils.castView(view, R.id.copy_technician_address, "field 'copyTechnicianAddress'", RTextView.class);
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.userPayAmount = Utils.findRequiredViewAsType(source, R.id.user_pay_amount, "field 'userPayAmount'", TextView.class);
    // These four views are click targets only, so they are found without a cast into a field.
    view = Utils.findRequiredView(source, R.id.refuse_order, "method 'onClick'");
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_order, "method 'onClick'");
    view7f0802ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_number, "method 'onClick'");
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_technician_phone, "method 'onClick'");
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MOrderDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.orderNum = null;
    target.technicianPhoto = null;
    target.technicianName = null;
    target.serviceImage = null;
    target.serviceName = null;
    target.serviceContent = null;
    target.servicePrice = null;
    target.serviceCount = null;
    target.technicianNickname = null;
    target.technicianTime = null;
    target.customerPhone = null;
    target.callNumber = null;
    target.customerAddress = null;
    target.copyAddress = null;
    target.technicianDistance = null;
    target.customerNickname = null;
    target.technicianPhone = null;
    target.callTechnicianPhone = null;
    target.technicianAddress = null;
    target.copyTechnicianAddress = null;
    target.bottomLayout = null;
    target.userPayAmount = null;

    // Each listener is removed before its reference is cleared, so a later click on a view that is
    // still alive no longer reaches the activity.
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f0802ff.setOnClickListener(null);
    view7f0802ff = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
  }
}
