/*
 * Binds EditMerchantInfoActivity's annotated fields and sends clicks on the two images and the
 * save button to its onClick. It keeps the three clickable views so unbind can detach their
 * listeners as well as null the fields. The save button has no field in the activity, so this
 * class holds its only reference.
 */
package com.cyvitra.technician.ui.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class EditMerchantInfoActivity_ViewBinding implements Unbinder {
  private EditMerchantInfoActivity target;

  /**
   * Held only so unbind can remove the click listeners, each of which refers to target.
   */
  private View qualificationImgView;
  private View shopImgView;
  private View saveView;

  public EditMerchantInfoActivity_ViewBinding(EditMerchantInfoActivity target) {
    // The decor view as root requires setContentView to have run first, as the activity's onCreate
    // ensures.
    this(target, target.getWindow().getDecorView());
  }

  public EditMerchantInfoActivity_ViewBinding(EditMerchantInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.qualification_img, "field 'qualificationImg' and method 'onClick'");
    target.qualificationImg = Utils.castView(view, R.id.qualification_img, "field 'qualificationImg'", ImageView.class);
    qualificationImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_img, "field 'shopImg' and method 'onClick'");
    target.shopImg = Utils.castView(view, R.id.shop_img, "field 'shopImg'", ImageView.class);
    shopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.socialCode = Utils.findRequiredViewAsType(source, R.id.social_code, "field 'socialCode'", EditText.class);
    target.displayImgState = Utils.findRequiredViewAsType(source, R.id.check_state, "field 'displayImgState'", TextView.class);
    target.shopImgState = Utils.findRequiredViewAsType(source, R.id.shop_img_state, "field 'shopImgState'", TextView.class);
    // The save button is looked up only for its listener; nothing is written into target.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMerchantInfoActivity target = this.target;
    // Clearing target just after this check makes a second unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualificationImg = null;
    target.shopImg = null;
    target.socialCode = null;
    target.displayImgState = null;
    target.shopImgState = null;

    // Removing the listeners means the views no longer refer to this binding or, through it, to
    // the activity.
    qualificationImgView.setOnClickListener(null);
    qualificationImgView = null;
    shopImgView.setOnClickListener(null);
    shopImgView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
