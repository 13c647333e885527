/*
 * A paged technician order list: total, code, msg and RowsBean rows. Each row has the same fields
 * as TOrderDetailQueryEntity.DataBean except mechanicPhone, so that value is only available from
 * the detail entity.
 */
package com.cyvitra.technician.data.model.technician;

import java.io.Serializable;
import java.util.List;

public class TOrderListQueryEntity implements Serializable{

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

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
        /**
         * Boxed here, so it stays null when never set; UOrderListEntity rows hold
         * integrationStatus as a primitive int instead.
         */
        public Integer integrationStatus;
        public String mechanicAddress;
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
        /**
         * A String in this row, as in the other technician order entity.
         */
        public String distance;
        public Boolean appraise;
        public String completeTime;
        public String payTime;
        public String couponId;
        public  String mechanicAvatar;
        public String notes;
    }
}
