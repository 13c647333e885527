/*
 * Binds the unpaid-order list views to the fragment when constructed and clears them in unbind.
 * findRequiredViewAsType fails at once if an id is missing or has the wrong type, and the quoted
 * field name goes into that error.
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
 * Binds the list, refresh layout and empty view of OrderUnpaidFragment.
 */
public class OrderUnpaidFragment_ViewBinding implements Unbinder {
  /**
   * Set for the binding's whole life; null means unbind has already run.
   */
  private OrderUnpaidFragment target;

  /**
   * source must be the inflated root that holds all three ids, because every lookup runs here in
   * one pass.
   */
  public OrderUnpaidFragment_ViewBinding(OrderUnpaidFragment target, View source) {
    this.target = target;

    // fragment_oder_list holds the view sets of every order list; this fragment takes order_list,
    // refreshLayout and empty_view.
    target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderUnpaidFragment target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches every later call.
    this.target = null;

    // Nulling the views stops the fragment from holding on to a view hierarchy it no longer shows.
    target.mOrderRecycler = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
