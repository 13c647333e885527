/*
 * A flat list of coupons under data, each with its money values, its state and the share already
 * taken.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/coupon/listSysCoupons (领券中心). value and useCondition in fen; receivedCount is
 * the share already taken, in percent.
 */
public class CouponsList {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, image, name, note;
        /**
         * Primitives, so missing numbers read as 0; for example, a receivedCount of 40 means 40
         * percent are taken.
         */
        private int value, useCondition, receivedCount;
        /**
         * False when the key is missing.
         */
        private boolean received;

        public String getId() { return id; }
        public String getImage() { return image; }
        public String getName() { return name; }
        public String getNote() { return note; }
        public int getValue() { return value; }
        public int getUseCondition() { return useCondition; }
        public int getReceivedCount() { return receivedCount; }
        public boolean isReceived() { return received; }
    }
}
