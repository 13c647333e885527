/*
 * Copies three views of SelectTechnicianActivity out of a view tree into its fields, looking each
 * up by resource id, and later clears them. The constructor does every lookup at once and fails if
 * a required view is missing or has the wrong type. unbind may run once, after which the binding
 * holds no reference to the activity.
 */
package com.cyvitra.technician.ui.activity.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTechnicianActivity_ViewBinding implements Unbinder {
  private SelectTechnicianActivity target;

  public SelectTechnicianActivity_ViewBinding(SelectTechnicianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTechnicianActivity_ViewBinding(SelectTechnicianActivity target, View source) {
    this.target = target;

    target.mTechnicianRecycler = Utils.findRequiredViewAsType(source, R.id.technician_recycler, "field 'mTechnicianRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'mEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectTechnicianActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTechnicianRecycler = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;
  }
}
