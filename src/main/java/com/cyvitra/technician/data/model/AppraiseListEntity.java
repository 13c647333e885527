/*
 * Holds a paged response of review records: a code, a message, a total count and rows. Each row
 * carries order, shop, mechanic, customer and service item ids, a score, status flags, text
 * content, a creation time, display names, an avatar and a virtual flag. The rows are Serializable
 * like their parent.
 */
package com.cyvitra.technician.data.model;

import java.io.Serializable;
import java.util.List;

public class AppraiseListEntity implements Serializable {

    public int code;
    public String msg;
    public int total;

    public List<RowsBean> rows;

    /**
     * Serializable, so a parent with a non-empty rows list can be serialized.
     */
    public static class RowsBean implements Serializable {

        public int id;
        public int orderId;
        public String orderNo;
        public int shopId;
        public int mechanicId;
        public int customerId;
        public int serviceItemId;
        public int score;
        public int status;
        public String content;
        public int goodStatus;
        public String createTime;
        public String customerNickName;
        public String mechanicNickName;
        public String customerAvatar;
        public boolean virtual;

    }
}
