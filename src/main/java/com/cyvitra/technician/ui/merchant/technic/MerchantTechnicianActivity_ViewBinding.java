/*
 * Binds MerchantTechnicianActivity's recycler, refresh layout and empty-view fields to views found
 * in its layout; it sets no click handlers. The one-argument constructor searches the activity's
 * decor view. unbind nulls the three fields, which is why the activity's onFinish checks
 * refreshLayout before using it.
 */
package com.cyvitra.technician.ui.merchant.technic;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantTechnicianActivity_ViewBinding implements Unbinder {
  private MerchantTechnicianActivity target;

  public MerchantTechnicianActivity_ViewBinding(MerchantTechnicianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantTechnicianActivity_ViewBinding(MerchantTechnicianActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type, for
    // example if refresh_layout were not a SmartRefreshLayout.
    target.technicianRecycler = Utils.findRequiredViewAsType(source, R.id.technician_recycler, "field 'technicianRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MerchantTechnicianActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.technicianRecycler = null;
    target.refreshLayout = null;
    target.emptyViewLayout = null;
  }
}
