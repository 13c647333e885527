/*
 * A paged coupon list result: total, code, msg and an ArrayList of RowsBean coupons, each with a
 * validity window, value, use condition, note and whether the user already got it.
 */
package com.cyvitra.technician.data.model.other;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponListEntity implements Serializable {

    public int total;
    public int code;
    public String msg;
    public ArrayList<RowsBean> rows;



    public static class RowsBean implements Serializable {

        public String id;
        public String name;
        public String image;
        public String timeStart;
        public String timeEnd;
        public Integer value;
        //兑换的积分数
        public Integer count;
        /**
         * useCondition is a Float here, while both user coupon entities hold it as an Integer.
         */
        public Float useCondition;
        public String note;
        public Integer gotCount;
        //为 0 在Android 端展示  1 为删除 ，应该隐藏不展示
        public int status;
        /**
         * ifGet is primitive, so it is false when never set; value, count and gotCount are boxed
         * and stay null.
         */
        public boolean ifGet;
    }
}
