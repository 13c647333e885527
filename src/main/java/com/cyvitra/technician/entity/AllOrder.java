/*
 * Gives read-only access to one orders reply: a code, then a page whose records are the orders,
 * each with its service item nested inside. All fields are private with getters only and are
 * filled when the reply is parsed.
 */
package com.cyvitra.technician.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /app/v2/order/listOrders: one page of orders. status: 0 待支付, 1 待接单, 2 待销费,
 * 3 已完成, 4 已退款, 5 已取消; money in fen. Withdrawal records also carry withdrawType,
 * realName and appraiseStatus.
 */
public class AllOrder {
    private int code;
    private PageBean data;

    public int getCode() { return code; }
    public PageBean getData() { return data; }

    /**
     * The page wrapper; records is null when the reply has none.
     */
    public static class PageBean {
        private List<DataBean> records;

        public List<DataBean> getRecords() { return records; }
    }

    /**
     * Serializable so an order can travel in an Intent; ServiceItemBean must be Serializable too,
     * or serializing an order that holds one would throw.
     */
    public static class DataBean implements Serializable {
        private String id, mechanicId, mechanicAvatar, mechanicNickName, createTime, completeTime, realName,
                orderName, orderPhone, orderTime, orderAddress;
        /**
         * Primitives, so a missing key reads as 0: an order without a status looks like 0 待支付, and
         * a missing amount reads as 0 fen.
         */
        private int status, amount, withdrawType, appraiseStatus;
        /**
         * False when the key is missing.
         */
        private boolean appraise;
        /**
         * Null when the reply has no service item.
         */
        private ServiceItemBean serviceItem;

        public String getId() { return id; }
        public String getMechanicId() { return mechanicId; }
        public String getMechanicAvatar() { return mechanicAvatar; }
        public String getMechanicNickName() { return mechanicNickName; }
        public String getCreateTime() { return createTime; }
        public String getCompleteTime() { return completeTime; }
        public String getRealName() { return realName; }
        public String getOrderName() { return orderName; }
        public String getOrderPhone() { return orderPhone; }
        public String getOrderTime() { return orderTime; }
        public String getOrderAddress() { return orderAddress; }
        public int getStatus() { return status; }
        public int getAmount() { return amount; }
        public int getWithdrawType() { return withdrawType; }
        public int getAppraiseStatus() { return appraiseStatus; }
        public boolean isAppraise() { return appraise; }
        public ServiceItemBean getServiceItem() { return serviceItem; }

        public static class ServiceItemBean implements Serializable {
            private String image, name;
            private int onlinePrice, serviceTime;

            public String getImage() { return image; }
            public String getName() { return name; }
            public int getOnlinePrice() { return onlinePrice; }
            public int getServiceTime() { return serviceTime; }
        }
    }
}
