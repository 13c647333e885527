/*
 * Order body sent to create an order; every field is boxed or a String, so any of them can stay
 * null.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 订单提交实体类. The server answers with the created order in the same shape, whose tradeNo and
 * amount go to the payment screen. Money is in fen; fields left null are not sent.
 */
public class AddOrderRequest implements Serializable {
    public String serviceItemId;
    /**
     * Boxed, so an unset price or amount is left out of the body instead of being sent as 0.
     */
    public Integer price;
    public Integer amount;
    public String couponId;
    public Integer coupon;//优惠金额
    public String mechanicId;
    public String mechanicNickName;
    public String mechanicAddress;
    public Double mechanicLongitude;
    public Double mechanicLatitude;
    public String distance;
    public String orderTime;
    public String customerName;
    public String customerPhone;
    public String customerAddress;
    public Double customerLongitude;
    public Double customerLatitude;
    /**
     * Empty on the way out; the server's reply fills it.
     */
    public String tradeNo;//订单号
}
