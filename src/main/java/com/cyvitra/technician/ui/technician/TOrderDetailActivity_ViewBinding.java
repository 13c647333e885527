/*
 * Connects TOrderDetailActivity's annotated fields and click handler to the views of a layout, and
 * disconnects them again. The constructor looks up each view by id, casts it to the field's type
 * and assigns it. For each clickable id it installs a DebouncingOnClickListener that forwards to
 * target.onClick. The clickable views are kept in private fields so that unbind can remove their
 * listeners. unbind clears the activity's fields and these listeners, and it works once only.
 */
package com.cyvitra.technician.ui.technician;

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

public class TOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TOrderDetailActivity target;

  /**
   * Each of these fields holds a view that received a listener. Four of those views (refuse,
   * receive, copy number, copy technician phone) have no activity field, so these fields are the
   * only way unbind can reach them.
   */
  private View view2131231495;

  private View view2131231487;

  private View view2131230939;

  private View view2131231026;

  private View view2131231025;

  private View view2131231028;

  private View view2131230940;

  private View view2131231027;

  /**
   * Looks views up under the window's decor view, so setContentView must already have run, as
   * TOrderDetailActivity.onCreate does before binding.
   */
  public TOrderDetailActivity_ViewBinding(TOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TOrderDetailActivity_ViewBinding(final TOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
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
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for its listener and stored for unbind.
    view = Utils.findRequiredView(source, R.id.call_number, "field 'callNumber' and method 'onClick'");
    target.callNumber = Utils.castView(view, R.id.call_number, "field 'callNumber'", RTextView.class);
    view2131231495 = view;
    // Forwards the clicked view itself, so onClick can switch on its id. The debouncing listener
    // ignores a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'customerAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_address, "field 'copyAddress' and method 'onClick'");
    target.copyAddress = Utils.castView(view, R.id.copy_address, "field 'copyAddress'", RTextView.class);
    view2131231487 = view;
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
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.technicianAddress = Utils.findRequiredViewAsType(source, R.id.technician_address, "field 'technicianAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_technician_address, "field 'copyTechnicianAddress' and method 'onClick'");
    target.copyTechnicianAddress = Utils.castView(view, R.id.copy_technician_address, "field 'copyTechnicianAddress'", RTextView.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.userPayAmount = Utils.findRequiredViewAsType(source, R.id.user_pay_amount, "field 'userPayAmount'", TextView.class);
    // From here on, the ids have only a click handler and no activity field, so they are looked up
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.refuse_order, "method 'onClick'");
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_order, "method 'onClick'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_number, "method 'onClick'");
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_technician_phone, "method 'onClick'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has a
    // reference.
    TOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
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

    // Removes each listener before forgetting the view, so the views no longer call into the
    // activity.
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
