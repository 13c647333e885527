/*
 * Finds each view field of AppraiseActivity in a root view and assigns it, then clears the fields
 * again on unbind. The one-argument constructor uses the activity's window decor view as that
 * root, so the content view must already be set. Each lookup names its field, so a missing id or
 * wrong view type fails with a readable message. The fields have to be bound before onCreate first
 * touches them.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppraiseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as released.
   */
  private AppraiseActivity target;

  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppraiseActivity_ViewBinding(AppraiseActivity target, View source) {
    this.target = target;

    target.mAllAppraise = Utils.findRequiredViewAsType(source, R.id.all_appraise, "field 'mAllAppraise'", RadioButton.class);
    target.mGoodAppraise = Utils.findRequiredViewAsType(source, R.id.good_appraise, "field 'mGoodAppraise'", RadioButton.class);
    target.mCenterAppraise = Utils.findRequiredViewAsType(source, R.id.center_appraise, "field 'mCenterAppraise'", RadioButton.class);
    target.mBadAppraise = Utils.findRequiredViewAsType(source, R.id.bad_appraise, "field 'mBadAppraise'", RadioButton.class);
    target.mAppraiseRecycler = Utils.findRequiredViewAsType(source, R.id.appraise_recycler, "field 'mAppraiseRecycler'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'mEmptyView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppraiseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound view field is null, so any activity code that runs later has to check
    // them, as the refresh callback does.
    target.mAllAppraise = null;
    target.mGoodAppraise = null;
    target.mCenterAppraise = null;
    target.mBadAppraise = null;
    target.mAppraiseRecycler = null;
    target.mRadioGroup = null;
    target.mEmptyView = null;
    target.refreshLayout = null;
  }
}
