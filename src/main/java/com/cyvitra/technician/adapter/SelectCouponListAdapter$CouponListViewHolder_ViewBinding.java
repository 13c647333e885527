/*
 * Implements the ButterKnife Unbinder for the coupon list row holder: the constructor looks up
 * seven views in the inflated row and writes them into the holder's package-visible fields, and
 * unbind clears those fields again. Binding has to happen before the holder's onHandle touches any
 * field, and each binding can be unbound only once.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class SelectCouponListAdapter$CouponListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SelectCouponListAdapter.CouponListViewHolder target;

  @UiThread
  public SelectCouponListAdapter$CouponListViewHolder_ViewBinding(
      SelectCouponListAdapter.CouponListViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, or the view has another
    // type, construction throws instead of leaving a null field, and the quoted field name only
    // feeds that error message.
    target.mCouponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'mCouponMoney'", TextView.class);
    target.mCouponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'mCouponTitle'", TextView.class);
    target.mCouponRange = Utils.findRequiredViewAsType(source, R.id.coupon_range, "field 'mCouponRange'", TextView.class);
    target.mCouponResidue = Utils.findRequiredViewAsType(source, R.id.coupon_residue, "field 'mCouponResidue'", TextView.class);
    target.mGetCoupon = Utils.findRequiredViewAsType(source, R.id.get_coupon, "field 'mGetCoupon'", RTextView.class);
    target.mCouponGot = Utils.findRequiredViewAsType(source, R.id.coupon_got, "field 'mCouponGot'", ImageView.class);
    target.mGetLayout = Utils.findRequiredViewAsType(source, R.id.get_coupon_layout, "field 'mGetLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponListAdapter.CouponListViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a repeated call throw rather
    // than silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMoney = null;
    target.mCouponTitle = null;
    target.mCouponRange = null;
    target.mCouponResidue = null;
    target.mGetCoupon = null;
    target.mCouponGot = null;
    target.mGetLayout = null;
  }
}
