/*
 * Single-order detail for the technician side: code, msg and one DataBean with customer, mechanic,
 * shop, service item, pricing, payment and settlement fields. Ids are Strings and numbers are
 * boxed Integers, so any value that was never set is null.
 */
package com.cyvitra.technician.data.model.technician;

import java.io.Serializable;

public class TOrderDetailQueryEntity implements Serializable {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String customerId;
        public String mechanicId;
        public String shopId;
        public String customerName;
        public String customerAddress;
        public String customerPhone;
        public String serviceItemId;
        public String orderTime;
        public String serviceTime;
        public Integer payType;
        public String tradeNo;
        public Integer coupon;
        //0未结算  1已结算
        public Integer integrationStatus;
        /**
         * mechanicPhone is the one field that TOrderListQueryEntity rows lack; every other field
         * here has a same-named counterpart in those rows.
         */
        public String mechanicAddress;
        public String mechanicPhone;
        public String mechanicNickName;
        public String shopPhone;
        public Integer price;
        public Integer fare;
        public Integer amount;
        public String customerAddressC;
        public String mechanicAddressC;
        public String serviceItemImage;
        public String serviceItemName;
        public Integer serviceItemServiceTime;
        //订单距离
        public String distance;
        /**
         * A boxed Boolean here, whereas OrderDetailEntity rows use a primitive boolean that
         * defaults to false.
         */
        public Boolean appraise;
        public String payTime;
        /**
         * couponId is a String kept alongside the Integer coupon field.
         */
        public String couponId;
        public  String mechanicAvatar;
        public String completeTime;
        public String notes;
    }
}
