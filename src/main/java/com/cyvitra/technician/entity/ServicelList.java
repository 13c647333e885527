/*
 * Maps the shop's service items, with price, duration, order count, review status and level as
 * ints.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/shop/serviceItemList: the shop's service items, price in fen.
 */
public class ServicelList {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, name, image;
        /**
         * onlinePrice 12800 shows as 128.00 yuan; auditStatus and level stay raw codes, and a
         * missing key leaves 0.
         */
        private int onlinePrice, serviceTime, orderCount, auditStatus, level;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getImage() { return image; }
        public int getOnlinePrice() { return onlinePrice; }
        public int getServiceTime() { return serviceTime; }
        public int getOrderCount() { return orderCount; }
        public int getAuditStatus() { return auditStatus; }
        public int getLevel() { return level; }
    }
}
