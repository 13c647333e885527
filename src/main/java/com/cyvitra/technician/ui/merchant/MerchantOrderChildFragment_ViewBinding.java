/*
 * Binds the recycler, refresh layout and empty view of a merchant order page at construction and
 * nulls them on unbind. Any missing id or wrong view type fails in the constructor.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and empty view of MerchantOrderChildFragment.
 */
public class MerchantOrderChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards makes a repeat unbind throw.
   */
  private MerchantOrderChildFragment target;

  /**
   * source has to contain order_recycler, not the order_list id used by the customer-side order
   * fragment.
   */
  public MerchantOrderChildFragment_ViewBinding(MerchantOrderChildFragment target, View source) {
    this.target = target;

    // fragment_oder_list holds the view sets of every order list; this fragment takes
    // order_recycler, refreshLayout and empty_view.
    target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'mOrderRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MerchantOrderChildFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above holds for any later call.
    this.target = null;

    // Releasing the views keeps the fragment from pinning a discarded layout.
    target.mOrderRecycler = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
