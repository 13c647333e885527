/*
 * Holds a page of appraisal rows with code, msg and total. Each row links a customer, mechanic,
 * order, service item and shop by id, and carries content, a score and status flags.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;
import java.util.List;

public class MAppraiseListEntity implements Serializable {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    /**
     * Every field here is boxed, so a missing score, orderId or virtualData stays null rather than
     * reading 0 or false.
     */
    public static class RowsBean {

        public String content;
        public String createTime;
        public String customerAvatar;
        public String customerId;
        public String customerNickName;
        public Integer goodStatus;
        public String id;
        public String mechanicId;
        public String mechanicNickName;
        public Integer orderId;
        public String orderNo;
        public Integer score;
        public String serviceItemId;
        public String shopId;
        public Integer stopStatus;
        public Boolean virtualData;
    }
}
