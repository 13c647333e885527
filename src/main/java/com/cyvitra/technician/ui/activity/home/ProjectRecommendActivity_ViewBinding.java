/*
 * Looks up three required views in a source view, assigns them to the activity's fields and clears
 * them again on unbind; binding must follow setContentView and unbind may run only once.
 */
package com.cyvitra.technician.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the empty view, list and refresh layout of ProjectRecommendActivity.
 */
public class ProjectRecommendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were set; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ProjectRecommendActivity target;

  public ProjectRecommendActivity_ViewBinding(ProjectRecommendActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectRecommendActivity_ViewBinding(ProjectRecommendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyLayout'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectRecommendActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once binding ends.
    target.emptyLayout = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
  }
}
