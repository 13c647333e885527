/*
 * Binds and unbinds the seven view fields of a CouponListAdapter row holder. The constructor finds
 * each view in the row by id and assigns it to the holder field with the same name.
 * Utils.findRequiredViewAsType throws if a view is absent or of another type. unbind sets every
 * field back to null and can be called only once.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class CouponListAdapter$CouponListViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.CouponListViewHolder target;

  /**
   * Runs when the holder binds its row; each lookup checks both presence and type, so a layout
   * change that drops or retypes a view fails here.
   */
  public CouponListAdapter$CouponListViewHolder_ViewBinding(
      CouponListAdapter.CouponListViewHolder target, View source) {
    this.target = target;

    target.mCouponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'mCouponMoney'", TextView.class);
    target.mCouponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'mCouponTitle'", TextView.class);
    target.mCouponRange = Utils.findRequiredViewAsType(source, R.id.coupon_range, "field 'mCouponRange'", TextView.class);
    target.mCouponResidue = Utils.findRequiredViewAsType(source, R.id.coupon_residue, "field 'mCouponResidue'", TextView.class);
    target.mGetCoupon = Utils.findRequiredViewAsType(source, R.id.get_coupon, "field 'mGetCoupon'", RTextView.class);
    target.mCouponGot = Utils.findRequiredViewAsType(source, R.id.coupon_got, "field 'mCouponGot'", ImageView.class);
    target.mGetLayout = Utils.findRequiredViewAsType(source, R.id.get_coupon_layout, "field 'mGetLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponListAdapter.CouponListViewHolder target = this.target;
    // Guards against a second unbind; target is nulled first so any later call throws.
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
