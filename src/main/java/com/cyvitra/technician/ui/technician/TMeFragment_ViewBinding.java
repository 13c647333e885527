/*
 * Wires TMeFragment to its layout: the constructor finds six display views by id and writes them
 * straight into the fragment's fields. It then gives six entry views debouncing listeners that all
 * forward to the fragment's single onClick(View). unbind reverses both steps and must follow the
 * constructor exactly once. Every lookup is required, so a layout missing one of these ids fails
 * at bind time, with the quoted description in the exception, rather than later with a null field.
 */
package com.cyvitra.technician.ui.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the profile views of TMeFragment and routes the six entry views to onClick, which tells
 * them apart by view id.
 */
public class TMeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that is already released.
   */
  private TMeFragment target;

  private View editInfoView;
  private View workTimeView;
  private View receiveRangeView;
  private View addShopView;
  private View logoutView;
  private View changeToCustomerView;

  /**
   * source is the root the ids are searched under; target is final because each anonymous listener
   * below calls back into it.
   */
  public TMeFragment_ViewBinding(final TMeFragment target, View source) {
    this.target = target;

    // The fields are assigned directly, so they cannot be private in TMeFragment; a view of a type
    // other than the one named throws here instead of at first use.
    target.beClose = Utils.findRequiredViewAsType(source, R.id.be_close, "field 'beClose'", ImageView.class);
    target.technicianPhoto = Utils.findRequiredViewAsType(source, R.id.technician_photo, "field 'technicianPhoto'", CircleImageView.class);
    target.technicianName = Utils.findRequiredViewAsType(source, R.id.technician_name, "field 'technicianName'", TextView.class);
    target.technicianPhone = Utils.findRequiredViewAsType(source, R.id.technician_phone, "field 'technicianPhone'", TextView.class);
    target.receiveRangeText = Utils.findRequiredViewAsType(source, R.id.receive_range_text, "field 'receiveRangeText'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // None of the entry views has a field; each is kept only to clear its listener in unbind.
    View view = Utils.findRequiredView(source, R.id.edit_info, "method 'onClick'");
    editInfoView = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on; it is all onClick has to work out which entry was
        // used.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time, "method 'onClick'");
    workTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_range, "method 'onClick'");
    receiveRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shop, "method 'onClick'");
    addShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_to_customer, "method 'onClick'");
    changeToCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    TMeFragment target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // beClose has no listener, so clearing its field is all it needs.
    target.beClose = null;
    target.technicianPhoto = null;
    target.technicianName = null;
    target.technicianPhone = null;
    target.receiveRangeText = null;
    target.shopName = null;

    // Detaching drops the anonymous listeners' references to the fragment, so a view that lives on
    // no longer keeps it reachable.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    workTimeView.setOnClickListener(null);
    workTimeView = null;
    receiveRangeView.setOnClickListener(null);
    receiveRangeView = null;
    addShopView.setOnClickListener(null);
    addShopView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    changeToCustomerView.setOnClickListener(null);
    changeToCustomerView = null;
  }
}
