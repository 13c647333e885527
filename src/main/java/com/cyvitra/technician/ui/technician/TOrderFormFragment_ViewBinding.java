/*
 * Binds TOrderFormFragment's tab layout and view pager from a given root view, and clears both
 * fields on unbind. An instance is what the fragment keeps as its Unbinder.
 */
package com.cyvitra.technician.ui.technician;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyvitra.technician.R;

public class TOrderFormFragment_ViewBinding implements Unbinder {
  private TOrderFormFragment target;

  public TOrderFormFragment_ViewBinding(TOrderFormFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TOrderFormFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
