/*
 * Binds OrderNoConsumFragment's list, refresh layout and empty view when constructed, and nulls
 * them in unbind. No listeners are attached, so unbind only clears fields. Because every lookup is
 * required, the layout under source must be inflated before this runs.
 */
package com.cyvitra.technician.ui.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and empty view of OrderNoConsumFragment.
 */
public class OrderNoConsumFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction to unbind; unbind uses null to reject a second call.
   */
  private OrderNoConsumFragment target;

  public OrderNoConsumFragment_ViewBinding(OrderNoConsumFragment target, View source) {
    this.target = target;

    // fragment_oder_list holds the view sets of every order list; this fragment takes
    // rv_order_list, srl_refresh and view_default.
    target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mOrderRecycler'", RecyclerView.class);
    // srl_refresh must be a SmartRefreshLayout and view_default below a RelativeLayout, or the
    // lookup throws with the field name.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_default, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderNoConsumFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its destroyed views.
    target.mOrderRecycler = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
