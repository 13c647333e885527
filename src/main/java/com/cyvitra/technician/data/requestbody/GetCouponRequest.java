/*
 * Body naming the coupon to take.
 */
package com.cyvitra.technician.data.requestbody;

import java.io.Serializable;

/**
 * 领取优惠券: the coupon of the coupon list to take.
 */
public class GetCouponRequest implements Serializable {
    public String couponId;
}
