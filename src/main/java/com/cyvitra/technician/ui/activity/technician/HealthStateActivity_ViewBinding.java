/*
 * Finds the recycler, refresh layout and empty view of HealthStateActivity in a root view, assigns
 * them to its fields, and nulls them again on unbind. The one-argument form searches the window
 * decor view, so the layout must already be set.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthStateActivity_ViewBinding implements Unbinder {
  private HealthStateActivity target;

  public HealthStateActivity_ViewBinding(HealthStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthStateActivity_ViewBinding(HealthStateActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_info_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HealthStateActivity target = this.target;
    // A second unbind throws. The target reference is cleared first, which marks the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.emptyLayout = null;
  }
}
