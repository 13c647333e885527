/*
 * A paged user coupon list: code, total, msg and RowsBean rows, each linking a userId to a
 * sysCouponId with a name, image, validity times, value, useCondition, note and a used flag.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;
import java.util.List;

public class UserCouponListEntity implements Serializable {

    public int code;
    public int total;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable{

        public String id;
        public String userId;
        public String sysCouponId;
        public String name;
        public String image;
        public String timeStart;
        public String timeEnd;
        public Integer value;
        public Integer useCondition;
        public String note;
        public boolean used;
    }
}
