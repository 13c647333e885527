/*
 * Holds a page of income records with code, msg and total. Each row ties an amount and an inSource
 * value to an order, shop and user, with a creation time.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;
import java.util.List;

public class MIncomeRecordListEntity implements Serializable {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public Integer amount;
        public String createTime;
        public String id;
        public String inSource;
        public String orderId;
        public String shopId;
        public String userId;
    }
}
