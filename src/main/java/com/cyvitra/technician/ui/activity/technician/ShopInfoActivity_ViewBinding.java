/*
 * Connects ShopInfoActivity's annotated view fields and its two click handlers to the views under
 * a root view, and undoes that in unbind(). The constructor looks each view up by ID and type,
 * failing if one is absent or of the wrong class, then attaches listeners that call config() and
 * refreshCode(). The two clicked views are kept in fields so unbind() can detach their listeners.
 */
package com.cyvitra.technician.ui.activity.technician;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View configView;

  private View locationCodeView;

  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mApproveState = Utils.findRequiredViewAsType(source, R.id.approve_state, "field 'mApproveState'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.mShopCertificateImg = Utils.findRequiredViewAsType(source, R.id.qualification_img, "field 'mShopCertificateImg'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mSocialCode = Utils.findRequiredViewAsType(source, R.id.social_code, "field 'mSocialCode'", TextView.class);
    target.locationCode = Utils.findRequiredViewAsType(source, R.id.location_code, "field 'locationCode'", RImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imageLayout'", LinearLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    // The config view is found once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.config, "field 'config' and method 'config'");
    target.config = Utils.castView(view, R.id.config, "field 'config'", RTextView.class);
    configView = view;
    // The debouncing listener ignores taps arriving before the main thread re-enables it, so a
    // quick double tap does not check the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.config();
      }
    });
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", REditText.class);
    // The same ID as the locationCode field is looked up again here for the refresh click.
    view = Utils.findRequiredView(source, R.id.location_code, "method 'refreshCode'");
    locationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshCode();
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind() call fail the check above.
    this.target = null;

    target.mApproveState = null;
    target.shopImg = null;
    target.mShopCertificateImg = null;
    target.mShopName = null;
    target.mSocialCode = null;
    target.locationCode = null;
    target.imageLayout = null;
    target.codeLayout = null;
    target.config = null;
    target.inputCode = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    configView.setOnClickListener(null);
    configView = null;
    locationCodeView.setOnClickListener(null);
    locationCodeView = null;
  }
}
