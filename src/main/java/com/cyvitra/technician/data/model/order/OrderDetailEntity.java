/*
 * A paged order list result: a total count, code, msg and a list of RowsBean rows, each a flat
 * record of one order with customer, mechanic, shop, payment and status fields. Every numeric
 * field here is a primitive int, so a value that was never set reads as 0 rather than null, unlike
 * the boxed fields in the other order entities.
 */
package com.cyvitra.technician.data.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity implements Serializable {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;


    /**
     * Implements Serializable like the outer class, so a single row can also be serialized on its
     * own.
     */
    public static class RowsBean implements Serializable {

        public int id;
        public int customerId;
        public int mechanicId;
        public String mechanicNickName;
        public int shopId;
        public String shopPhone;
        public String customerName;
        public String customerAddress;
        public String customerPhone;
        public int serviceItemId;
        public String orderTime;
        public String serviceTime;
        public String completeTime;
        public String notes;
        public int payType;
        public String tradeNo;
        public String payTime;
        /**
         * coupon and couponId are separate int fields; either one reads as 0 when it was never
         * set.
         */
        public int coupon;
        public int deleteFlag;
        //0 待抢单  1服务中  2订单已处理  3已撤销 4已结算
        public int serviceStatus;
        //true为 “0.5公里范围！”  false为 “超过0.5公里范围！”
        public boolean appraise;
        public String mechanicAvatar;
        public String mechanicAddress;
        public String mechanicAddressC;
        public String customerAddressC;
        public int price;
        public int fare;
        public int amount;
        public int couponId;
        //审核距离
        public String distance;
        public int payStatus;

    }
}
