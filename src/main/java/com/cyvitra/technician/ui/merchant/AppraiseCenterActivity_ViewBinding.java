/*
 * Finds the four views that AppraiseCenterActivity annotates and writes them into its fields.
 * unbind clears those fields and the target, so the binding can be released only once.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppraiseCenterActivity_ViewBinding implements Unbinder {
  private AppraiseCenterActivity target;

  /**
   * Uses the window's decor view as the search root. The content view must therefore already be
   * set, as onCreate does before ButterKnife.bind.
   */
  public AppraiseCenterActivity_ViewBinding(AppraiseCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppraiseCenterActivity_ViewBinding(AppraiseCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.appraiseCenterRecycler = Utils.findRequiredViewAsType(source, R.id.appraise_center_recycler, "field 'appraiseCenterRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppraiseCenterActivity target = this.target;
    // target is set to null right after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appraiseCenterRecycler = null;
    target.refreshLayout = null;
    target.emptyImg = null;
    target.emptyViewLayout = null;
  }
}
