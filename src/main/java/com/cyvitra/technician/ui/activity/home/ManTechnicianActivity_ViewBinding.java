/*
 * Fills ManTechnicianActivity's three bound view fields by looking them up by id under a root
 * view, and nulls them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root.
 */
package com.cyvitra.technician.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManTechnicianActivity_ViewBinding implements Unbinder {
  private ManTechnicianActivity target;

  public ManTechnicianActivity_ViewBinding(ManTechnicianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManTechnicianActivity_ViewBinding(ManTechnicianActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name identifies the field in that error.
    target.mTechnicianRecycler = Utils.findRequiredViewAsType(source, R.id.technician_recycler, "field 'mTechnicianRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManTechnicianActivity target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTechnicianRecycler = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
  }
}
