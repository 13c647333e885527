/*
 * Coupon list result whose coupons sit in a field named data, not rows as in UserCouponListEntity,
 * although the RowsBean fields of the two are identical.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;
import java.util.List;

public class UserCanUseCouponListEntity implements Serializable {

    public int code;
    public int total;
    public String msg;
    public List<RowsBean> data;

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
        /**
         * Primitive, so it is false when never set.
         */
        public boolean used;
    }
}
