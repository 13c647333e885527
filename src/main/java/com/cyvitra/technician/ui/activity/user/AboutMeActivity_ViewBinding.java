/*
 * Connects AboutMeActivity's annotated fields to views found under a root view and sends taps on
 * the agreement row to click(); unbind() undoes both. The one-argument constructor uses the
 * window's decor view as that root, so it must run after setContentView.
 */
package com.cyvitra.technician.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View agreementView;

  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with a message
    // naming the field, rather than leaving a null field.
    target.wechatName = Utils.findRequiredViewAsType(source, R.id.wechat_name, "field 'wechatName'", TextView.class);
    target.businessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'businessPhone'", TextView.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", TextView.class);
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionName'", TextView.class);
    // The agreement row is found once and kept in agreementView so that unbind can detach its
    // listener later.
    View view = Utils.findRequiredView(source, R.id.agreement_layout, "field 'agreement' and method 'click'");
    target.agreement = Utils.castView(view, R.id.agreement_layout, "field 'agreement'", RelativeLayout.class);
    agreementView = view;
    // The debouncing listener ignores a rapid second tap, so a quick double tap does not call
    // click() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatName = null;
    target.businessPhone = null;
    target.customerPhone = null;
    target.mVersionName = null;
    target.agreement = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
