/*
 * Maps one order's detail: the technician and shop contacts, the customer's booking, the booked
 * service item and a log of status entries. Every nested class implements Serializable so the tree
 * can travel in an Intent, and a new nested type must do the same or serialization fails.
 */
package com.cyvitra.technician.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /app/order/detail; handed on to the after-sales screen. Money in fen.
 */
public class OrderDetail implements Serializable {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private String id, mechanicAvatar, mechanicName, mechanicPhone, mechanicAddress, shopPhone, orderName,
                orderPhone, orderTime, orderAddress;
        /**
         * fare and amount are whole fen, so a fare of 1500 shows as 15.00 yuan.
         */
        private int fare, amount;
        private ServiceItemBean serviceItem;
        /**
         * Each log entry pairs a text with its update time, kept as a string.
         */
        private List<OrderLogsBean> orderLogs;

        public String getId() { return id; }
        public String getMechanicAvatar() { return mechanicAvatar; }
        public String getMechanicName() { return mechanicName; }
        public String getMechanicPhone() { return mechanicPhone; }
        public String getMechanicAddress() { return mechanicAddress; }
        public String getShopPhone() { return shopPhone; }
        public String getOrderName() { return orderName; }
        public String getOrderPhone() { return orderPhone; }
        public String getOrderTime() { return orderTime; }
        public String getOrderAddress() { return orderAddress; }
        public int getFare() { return fare; }
        public int getAmount() { return amount; }
        public ServiceItemBean getServiceItem() { return serviceItem; }
        public List<OrderLogsBean> getOrderLogs() { return orderLogs; }

        public static class ServiceItemBean implements Serializable {
            private String image, name;
            /**
             * onlinePrice is in fen like the totals above; serviceTime is a raw int.
             */
            private int serviceTime, onlinePrice;

            public String getImage() { return image; }
            public String getName() { return name; }
            public int getServiceTime() { return serviceTime; }
            public int getOnlinePrice() { return onlinePrice; }
        }

        public static class OrderLogsBean implements Serializable {
            private String log, updateTime;

            public String getLog() { return log; }
            public String getUpdateTime() { return updateTime; }
        }
    }
}
