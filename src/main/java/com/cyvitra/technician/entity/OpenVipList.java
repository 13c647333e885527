/*
 * Maps the list of VIP plans offered for purchase.
 */
package com.cyvitra.technician.entity;

import java.util.List;

/**
 * Reply of /app/order/vipKindList: the VIP plans, price in fen.
 */
public class OpenVipList {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /** 1 marks the plan the user picked. */
        public int tag;
        private String id;
        /**
         * A plan with price 9900 and month 3 is 99.00 yuan for three months.
         */
        private int price, month;

        public String getId() { return id; }
        public int getPrice() { return price; }
        public int getMonth() { return month; }
    }
}
