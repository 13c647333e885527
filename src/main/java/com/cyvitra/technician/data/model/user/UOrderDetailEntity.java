/*
 * Single-order detail on the user side: code, msg and one DataBean with customer, mechanic, shop,
 * service item, price, payment and status fields.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;

public class UOrderDetailEntity implements Serializable {

    public Integer code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {

        public String id;
        public String customerId;
        public String mechanicId;
        public String mechanicNickName;
        public String customerName;
        public String serviceItemId;
        public String orderTime;
        public String serviceTime;
        public Integer payType;
        public String tradeNo;
        public Integer coupon;
        //0 2 3
        public Integer integrationStatus;
        /**
         * deleteFlag and payStatus appear here and in OrderDetailEntity rows, but in neither
         * technician order entity.
         */
        public Integer deleteFlag;
        public Boolean appraise;
        public String customerAddress;
        public String mechanicAddress;
        public String customerPhone;
        public String mechanicPhone;
        public String payTime;
        public Integer payStatus;
        public Integer price;
        public Integer fare;
        public Integer amount;
        public String customerAddressC;
        public String mechanicAddressC;
        public String notes;
        //0 待抢单  1服务中  2订单已处理  3已撤销
        public Integer serviceStatus;
        public String serviceItemName;
        public String serviceItemImage;
        public Integer serviceItemServiceTime;
        /**
         * An Integer here, while every other order entity in this package holds distance as a
         * String.
         */
        public Integer distance;
        public String couponId;
        public String mechanicAvatar;
        public String completeTime;
        public String shopId;
        public String shopPhone;
    }
}
