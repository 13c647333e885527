/*
 * Finds the four views MSelectTechnicianActivity uses by id and stores them in its fields, then
 * clears them on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails if an id is missing or the view has a different type.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MSelectTechnicianActivity_ViewBinding implements Unbinder {
  private MSelectTechnicianActivity target;

  public MSelectTechnicianActivity_ViewBinding(MSelectTechnicianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MSelectTechnicianActivity_ViewBinding(MSelectTechnicianActivity target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.technicianRecycler = Utils.findRequiredViewAsType(source, R.id.technician_recycler, "field 'technicianRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MSelectTechnicianActivity target = this.target;
    // unbind works only once: it sets target to null, so a second call throws. Nulling the fields
    // stops the activity from holding its views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.technicianRecycler = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
  }
}
