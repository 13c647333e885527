/*
 * Binds the three views of MerchantIncomeRecordActivity by id. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches a supplied root. Each lookup
 * throws, naming the field, if the view is absent or has the wrong type. unbind nulls those fields
 * and may be called only once.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantIncomeRecordActivity_ViewBinding implements Unbinder {
  private MerchantIncomeRecordActivity target;

  public MerchantIncomeRecordActivity_ViewBinding(MerchantIncomeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantIncomeRecordActivity_ViewBinding(MerchantIncomeRecordActivity target,
      View source) {
    this.target = target;

    target.depositRecycler = Utils.findRequiredViewAsType(source, R.id.deposit_recycler, "field 'depositRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MerchantIncomeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind call reach the exception
    // above.
    this.target = null;

    target.depositRecycler = null;
    target.refreshLayout = null;
    target.emptyViewLayout = null;
  }
}
