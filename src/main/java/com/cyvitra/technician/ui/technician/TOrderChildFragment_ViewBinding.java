/*
 * Finds the order list, its empty placeholder and its refresh layout under source and writes them
 * into TOrderChildFragment's fields; unbind nulls them again, once, and no click handling is
 * bound.
 */
package com.cyvitra.technician.ui.technician;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, empty view and refresh layout of TOrderChildFragment.
 */
public class TOrderChildFragment_ViewBinding implements Unbinder {
  private TOrderChildFragment target;

  /**
   * Each lookup is required, so a layout that lacks one of the three ids, or holds a view of
   * another type there, throws at bind time.
   */
  public TOrderChildFragment_ViewBinding(TOrderChildFragment target, View source) {
    this.target = target;

    // fragment_oder_list holds the view sets of every order list; this fragment takes
    // order_recycler, empty_view and order_status_refresh.
    target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'mOrderRecycler'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TOrderChildFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; with no listeners bound there is nothing to detach.
    target.mOrderRecycler = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
