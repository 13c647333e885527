/*
 * Binds the Alipay binding form. Two text inputs are stored in the activity, and the commit button
 * calls the activity's no-argument onClick. unbind clears the inputs and removes the button's
 * listener.
 */
package com.cyvitra.technician.ui.merchant.money;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

/**
 * Binds the name and account inputs of MerchantBandAliActivity and routes taps on commit to
 * onClick().
 */
public class MerchantBandAliActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind.
   */
  private MerchantBandAliActivity target;

  /**
   * Kept only to strip its listener in unbind.
   */
  private View commitView;

  /**
   * Used when the activity binds itself.
   */
  public MerchantBandAliActivity_ViewBinding(MerchantBandAliActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by the commit listener.
   */
  public MerchantBandAliActivity_ViewBinding(final MerchantBandAliActivity target, View source) {
    this.target = target;

    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.aliPayAcount = Utils.findRequiredViewAsType(source, R.id.ali_pay_acount, "field 'aliPayAcount'", EditText.class);
    // The button is looked up as a plain View because no field stores it.
    View view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, since onClick here takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantBandAliActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat call hits the null check above and throws.
    this.target = null;

    target.realName = null;
    target.aliPayAcount = null;

    // Detaches the listener, which holds the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
