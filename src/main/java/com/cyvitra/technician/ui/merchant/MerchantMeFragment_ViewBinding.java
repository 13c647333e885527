/*
 * Butter Knife binding for the merchant "me" page. The constructor stores four display views in
 * the fragment's fields and wires six entry views to one click handler. unbind undoes both. Each
 * listener is an anonymous class that captures the fragment. Clearing the listeners and the kept
 * views in unbind is what lets the views stop referring to the fragment. The debouncing listener
 * ignores a tap that arrives before its re-enable post has run. That flag is shared by all such
 * listeners, so two quick taps on different entries deliver only the first.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the merchant profile views of MerchantMeFragment and routes the six entry views to
 * onClick, which tells them apart by view id.
 */
public class MerchantMeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; doubles as the "already unbound" marker.
   */
  private MerchantMeFragment target;

  /**
   * Entry views kept only so unbind can reach them; the fragment has no fields for them.
   */
  private View complainCenterView;
  private View logoutView;
  private View changeToCustomerView;
  private View privateSecretView;
  private View editMerchantInfoLayoutView;
  private View serviceCenterView;

  /**
   * target is final because the six anonymous listeners capture it; the lookups need every listed
   * id under source.
   */
  public MerchantMeFragment_ViewBinding(final MerchantMeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or not of the named type, so a layout change surfaces
    // here rather than later as a null.
    target.merchantPhone = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhone'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.beClose = Utils.findRequiredViewAsType(source, R.id.be_close, "field 'beClose'", ImageView.class);
    target.visitCode = Utils.findRequiredViewAsType(source, R.id.visit_code, "field 'visitCode'", RTextView.class);
    // None of the entry views has a field; each is kept only to clear its listener in unbind.
    View view = Utils.findRequiredView(source, R.id.complain_center, "method 'onClick'");
    complainCenterView = view;
    // doClick runs only when the debouncer lets the click through, never on every raw tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The same local is reused for each entry, so its assignment to the matching field must stay
    // next to its lookup.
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
    view = Utils.findRequiredView(source, R.id.private_secret, "method 'onClick'");
    privateSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_merchant_info_layout, "method 'onClick'");
    editMerchantInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_center, "method 'onClick'");
    serviceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call; after the first call the fragment's bound fields are null and must
   * not be used.
   */
  @Override
  public void unbind() {
    MerchantMeFragment target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Display fields are nulled first, then each entry view loses its listener.
    target.merchantPhone = null;
    target.companyName = null;
    target.beClose = null;
    target.visitCode = null;

    // Removing the listener drops the anonymous class and, with it, the view's path back to the
    // fragment.
    complainCenterView.setOnClickListener(null);
    complainCenterView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    changeToCustomerView.setOnClickListener(null);
    changeToCustomerView = null;
    privateSecretView.setOnClickListener(null);
    privateSecretView = null;
    editMerchantInfoLayoutView.setOnClickListener(null);
    editMerchantInfoLayoutView = null;
    serviceCenterView.setOnClickListener(null);
    serviceCenterView = null;
  }
}
