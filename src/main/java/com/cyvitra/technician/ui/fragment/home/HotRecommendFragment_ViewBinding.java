/*
 * Binds HotRecommendFragment's list, empty view and refresh layout when constructed, and nulls
 * them in unbind. No listeners are attached, so unbind only clears fields. Each lookup is
 * required, so the binding must be created after the layout is inflated under source.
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
 * Binds the list, empty view and refresh layout of HotRecommendFragment.
 */
public class HotRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means unbind has already run.
   */
  private HotRecommendFragment target;

  public HotRecommendFragment_ViewBinding(HotRecommendFragment target, View source) {
    this.target = target;

    // The target annotates this field with the raw id 3043; in fragment_hot_recommend that view is
    // hot_recycler.
    target.mHotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'mHotRecycler'", RecyclerView.class);
    // The empty view and refresh layout use the same ids as in the distance and video lists; a
    // missing or wrongly typed view throws here.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_recommend_trouser, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotRecommendFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the three views so the fragment no longer references a destroyed view tree.
    target.mHotRecycler = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
