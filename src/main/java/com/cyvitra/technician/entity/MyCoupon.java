/*
 * Maps a list of coupons, with name, note, picture and validity times kept as strings.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/coupon/listMyCoupons and /app/coupon/listUsableCoupon; value and useCondition in
 * fen.
 */
public class MyCoupon {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, image, name, note, timeStart, timeEnd;
        /**
         * Both are in fen, so value 500 shows as 5.00 yuan after dividing by 100.
         */
        private int value, useCondition;

        public String getId() { return id; }
        public String getImage() { return image; }
        public String getName() { return name; }
        public String getNote() { return note; }
        public String getTimeStart() { return timeStart; }
        public String getTimeEnd() { return timeEnd; }
        public int getValue() { return value; }
        public int getUseCondition() { return useCondition; }
    }
}
