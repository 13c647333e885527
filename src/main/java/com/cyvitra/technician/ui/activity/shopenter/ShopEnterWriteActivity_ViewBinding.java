/*
 * Connects the activity's annotated fields and click methods to the views of its layout, and
 * undoes that on unbind. The constructor looks up each id in the source view and fails if a
 * required view is missing or has the wrong type. For the six clickable views it keeps the view
 * and installs a DebouncingOnClickListener that calls the matching activity method. unbind may run
 * only once: it nulls the target's fields and removes the listeners from the saved views.
 */
package com.cyvitra.technician.ui.activity.shopenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;

public class ShopEnterWriteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private ShopEnterWriteActivity target;

  /**
   * These view fields exist so unbind can detach the listeners.
   */
  private View viewShopCard;

  private View viewIdCard1;

  private View viewIdCard2;

  private View viewLegalIdCard;

  private View viewSubmit;

  private View viewAgreement;

  public ShopEnterWriteActivity_ViewBinding(ShopEnterWriteActivity target) {
    // The one-argument form uses the window's decor view as root, so ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopEnterWriteActivity_ViewBinding(final ShopEnterWriteActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field in the error raised when the lookup fails.
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.shop_enter_agreement, "field 'mAgreement'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", EditText.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", EditText.class);
    target.mLegalPersonName = Utils.findRequiredViewAsType(source, R.id.legal_person_name, "field 'mLegalPersonName'", EditText.class);
    // findRequiredView followed by castView is used where the same view both fills a field and
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.add_shop_card, "field 'mAddShopCard' and method 'shopCard'");
    target.mAddShopCard = Utils.castView(view, R.id.add_shop_card, "field 'mAddShopCard'", ImageView.class);
    viewShopCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_id_card_1, "field 'mAddIdCard1' and method 'icCard1'");
    target.mAddIdCard1 = Utils.castView(view, R.id.add_id_card_1, "field 'mAddIdCard1'", ImageView.class);
    viewIdCard1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_id_card_2, "field 'mAddIdCard2' and method 'icCard2'");
    target.mAddIdCard2 = Utils.castView(view, R.id.add_id_card_2, "field 'mAddIdCard2'", ImageView.class);
    viewIdCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icCard2();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_legal_person_idcard, "field 'mAddLegalPersonIdcard' and method 'legalIdCard'");
    target.mAddLegalPersonIdcard = Utils.castView(view, R.id.add_legal_person_idcard, "field 'mAddLegalPersonIdcard'", ImageView.class);
    viewLegalIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.legalIdCard();
      }
    });
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    // submit has no bound field, so only the view is kept, for its listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // shop_enter_agreement is looked up a second time here, after filling mAgreement, to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.shop_enter_agreement, "method 'onClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopEnterWriteActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreement = null;
    target.mShopName = null;
    target.mCompanyName = null;
    target.mLegalPersonName = null;
    target.mAddShopCard = null;
    target.mAddIdCard1 = null;
    target.mAddIdCard2 = null;
    target.mAddLegalPersonIdcard = null;
    target.mCheckbox = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity.
    viewShopCard.setOnClickListener(null);
    viewShopCard = null;
    viewIdCard1.setOnClickListener(null);
    viewIdCard1 = null;
    viewIdCard2.setOnClickListener(null);
    viewIdCard2 = null;
    viewLegalIdCard.setOnClickListener(null);
    viewLegalIdCard = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
