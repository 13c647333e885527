/*
 * Binds TechnicianMainActivity's pager and tab bar by id, and clears them on unbind. A missing
 * view, or a view of another type, fails at bind time.
 */
package com.cyvitra.technician.ui.technician;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.cyvitra.technician.R;
import com.cyvitra.technician.view.NoScrollViewPager;

public class TechnicianMainActivity_ViewBinding implements Unbinder {
  private TechnicianMainActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before
   * binding, as onCreate does.
   */
  public TechnicianMainActivity_ViewBinding(TechnicianMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TechnicianMainActivity_ViewBinding(TechnicianMainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_fragment_view, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    TechnicianMainActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
