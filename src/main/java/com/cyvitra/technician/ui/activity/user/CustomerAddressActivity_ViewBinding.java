/*
 * Fills CustomerAddressActivity's recycler and empty-view fields from a root view and sends taps
 * on the add button to addAddress(); unbind() clears both fields and the listener.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class CustomerAddressActivity_ViewBinding implements Unbinder {
  private CustomerAddressActivity target;

  private View addAddressView;

  public CustomerAddressActivity_ViewBinding(CustomerAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAddressActivity_ViewBinding(final CustomerAddressActivity target, View source) {
    this.target = target;

    target.mAddressRecycler = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'mAddressRecycler'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'mEmptyView'", RelativeLayout.class);
    // The add button has no field of its own, only the click method, so it is kept only in
    // addAddressView for unbind.
    View view = Utils.findRequiredView(source, R.id.add_address, "method 'addAddress'");
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerAddressActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressRecycler = null;
    target.mEmptyView = null;

    // Removing the listener releases the listener's hold on the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
