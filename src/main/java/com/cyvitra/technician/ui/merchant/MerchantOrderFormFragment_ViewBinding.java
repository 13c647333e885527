/*
 * Fills MerchantOrderFormFragment's tab layout and view pager fields by id from a root view,
 * failing with the field name if either view is absent or of the wrong type, and sets both fields
 * back to null on unbind.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyvitra.technician.R;

public class MerchantOrderFormFragment_ViewBinding implements Unbinder {
  private MerchantOrderFormFragment target;

  public MerchantOrderFormFragment_ViewBinding(MerchantOrderFormFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantOrderFormFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
