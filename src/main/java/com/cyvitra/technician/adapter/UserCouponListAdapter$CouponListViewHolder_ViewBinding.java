/*
 * Attaches a CouponListViewHolder's five view fields to the views of one inflated coupon row and
 * detaches them on unbind. Every lookup is required: a missing id or a wrong view class throws,
 * with the quoted field name in the message. Unbind works once and throws if the holder was
 * already cleared.
 */
package com.cyvitra.technician.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitra.technician.R;
import com.ruffian.library.widget.RTextView;

public class UserCouponListAdapter$CouponListViewHolder_ViewBinding implements Unbinder {
  private UserCouponListAdapter.CouponListViewHolder target;

  public UserCouponListAdapter$CouponListViewHolder_ViewBinding(
      UserCouponListAdapter.CouponListViewHolder target, View source) {
    this.target = target;

    target.mCouponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'mCouponMoney'", TextView.class);
    target.mCouponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'mCouponTitle'", TextView.class);
    target.mCouponRange = Utils.findRequiredViewAsType(source, R.id.coupon_range, "field 'mCouponRange'", TextView.class);
    target.mGetCoupon = Utils.findRequiredViewAsType(source, R.id.get_coupon, "field 'mGetCoupon'", RTextView.class);
    target.mCouponGot = Utils.findRequiredViewAsType(source, R.id.coupon_got, "field 'mCouponGot'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserCouponListAdapter.CouponListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the null check above.
    this.target = null;

    target.mCouponMoney = null;
    target.mCouponTitle = null;
    target.mCouponRange = null;
    target.mGetCoupon = null;
    target.mCouponGot = null;
  }
}
