/*
 * Connects MerchantMainActivity's two view fields to views looked up by id and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view. A required
 * view that is missing or of the wrong type makes the lookup throw.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.cyvitra.technician.R;
import com.cyvitra.technician.view.NoScrollViewPager;

public class MerchantMainActivity_ViewBinding implements Unbinder {
  private MerchantMainActivity target;

  public MerchantMainActivity_ViewBinding(MerchantMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMainActivity_ViewBinding(MerchantMainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_fragment_view, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MerchantMainActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was already set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
