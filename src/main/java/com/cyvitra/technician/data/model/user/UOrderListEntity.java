/*
 * A paged user order list: total, code, msg and RowsBean rows describing each order's mechanic,
 * service item, pricing, payment and timing.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;
import java.util.List;

public class UOrderListEntity implements Serializable {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    /**
     * Has no serviceStatus field, although UOrderDetailEntity carries one.
     */
    public static class RowsBean implements Serializable{

        public String id;
        public String customerId;
        public String mechanicId;
        public String mechanicNickName;
        public String shopId;
        public String shopPhone;
        public String customerName;
        public String customerAddress;
        public String customerPhone;
        public String serviceItemId;
        public String orderTime;
        public String serviceTime;
        //0 未选择或支付宝（未支付项目）   2 微信（未支付项目）   3（撤销项目，项目已付款）
        public Integer payType;
        public String tradeNo;

        //0不使用优惠券   其他数值为使用的优惠券ID (未使用)
        public Integer coupon;
        /**
         * A primitive int, so it reads 0 when never set, while the neighbouring numeric fields are
         * boxed and read null.
         */
        public int integrationStatus;
        public String mechanicAddress;
        public Integer price;
        public Integer fare;
        public Integer amount;
        public String mechanicAvatar;
        public String customerAddressC;
        public String mechanicAddressC;
        public String serviceItemImage;
        public String serviceItemName;
        public Integer serviceItemServiceTime;
        /**
         * A String here but an Integer in UOrderDetailEntity, so moving a value between the two
         * needs a conversion.
         */
        public String distance;
        public Boolean appraise;
        //项目付款时间
        public String payTime;
        public String couponId;
        //备注信息
        public String notes;
        public String completeTime;
    }
}
