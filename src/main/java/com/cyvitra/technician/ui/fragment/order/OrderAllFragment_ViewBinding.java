/*
 * Binds OrderAllFragment's list, refresh layout and empty view when constructed, and nulls them in
 * unbind. No listeners are attached, so unbind only clears fields. Each lookup is required, so the
 * binding must be made after the layout is inflated.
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
 * Binds the list, refresh layout and empty view of OrderAllFragment.
 */
public class OrderAllFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks a finished unbind.
   */
  private OrderAllFragment target;

  public OrderAllFragment_ViewBinding(OrderAllFragment target, View source) {
    this.target = target;

    // fragment_oder_list holds the view sets of every order list; this fragment takes
    // order_recycler, refresh_layout and empty_view_layout.
    target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'mOrderRecycler'", RecyclerView.class);
    // A missing id or a view that is not a SmartRefreshLayout throws here with the field name.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderAllFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views being torn down.
    target.mOrderRecycler = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
