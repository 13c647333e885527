/*
 * Assigns the activity's refresh layout, list and empty view from a source view and clears them on
 * unbind, which may run only once; binding must follow setContentView.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, list and empty view of CustomerAttentionActivity.
 */
public class CustomerAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Set on binding and nulled by unbind; the null marks that unbind has already run.
   */
  private CustomerAttentionActivity target;

  public CustomerAttentionActivity_ViewBinding(CustomerAttentionActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAttentionActivity_ViewBinding(CustomerAttentionActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes binding throw with the quoted
    // field named in the error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.attention_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mAttentionRecycler = Utils.findRequiredViewAsType(source, R.id.attention_recycler, "field 'mAttentionRecycler'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerAttentionActivity target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views after unbind.
    target.mRefreshLayout = null;
    target.mAttentionRecycler = null;
    target.mEmptyView = null;
  }
}
