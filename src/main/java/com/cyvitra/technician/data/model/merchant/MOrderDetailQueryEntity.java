/*
 * Holds one order's detail as a DataBean with prices, fare, coupon, payment, customer and mechanic
 * contacts and addresses, service item data, shop phone and timestamps kept as strings.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;

public class MOrderDetailQueryEntity implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    /**
     * Has exactly the fields of MOrderListQueryEntity.RowsBean plus mechanicPhone. The time fields
     * and distance are Strings, not numbers, so any arithmetic on them needs parsing first.
     */
    public static class DataBean {

        public Integer amount;
        public Boolean appraise;
        public String completeTime;
        public Integer coupon;
        public String couponId;
        public String customerAddress;
        public String customerAddressC;
        public String customerId;
        public String customerName;
        public String customerPhone;
        public String distance;
        public Integer fare;
        public String id;
        public Integer integrationStatus;
        public String mechanicAddress;
        public String mechanicAddressC;
        public String mechanicAvatar;
        public String mechanicId;
        public String mechanicNickName;
        public String mechanicPhone;
        public String notes;
        public String orderTime;
        public String payTime;
        public Integer payType;
        public Integer price;
        public String serviceItemId;
        public String serviceItemImage;
        public String serviceItemName;
        public Integer serviceItemServiceTime;
        public String serviceTime;
        public String shopId;
        public String shopPhone;
        public String tradeNo;
    }
}
