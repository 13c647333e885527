/*
 * Binds DistanceRecommendFragment's three required views when constructed and releases them in
 * unbind. No listeners are attached, so unbind only clears fields. Construction must follow the
 * fragment's layout inflation, because each lookup throws when its id is missing under source.
 */
package com.cyvitra.technician.ui.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, empty view and refresh layout of DistanceRecommendFragment.
 */
public class DistanceRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private DistanceRecommendFragment target;

  public DistanceRecommendFragment_ViewBinding(DistanceRecommendFragment target, View source) {
    this.target = target;

    // The target annotates this field with the raw id 2922; in fragment_distance_recommend that
    // view is distance_recycler.
    target.mDistanceRecycler = Utils.findRequiredViewAsType(source, R.id.distance_recycler, "field 'mDistanceRecycler'", RecyclerView.class);
    // view_empty and smart_recommend_trouser are the same ids the hot and video lists bind, so
    // each of those layouts must contain them.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_recommend_trouser, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DistanceRecommendFragment target = this.target;
    // unbind may run only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's hold on the destroyed views.
    target.mDistanceRecycler = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
