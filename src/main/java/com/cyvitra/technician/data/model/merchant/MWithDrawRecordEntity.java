/*
 * Holds a page of withdrawal records with code, msg and total. Each row has the payout account,
 * real name, amount, trade number, creation and deal times, deal type and withdrawStatus, and
 * since every field is boxed or a String, absent values are null.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;
import java.util.List;

public class MWithDrawRecordEntity implements Serializable {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String aliAccount;
        public Integer amount;
        public String createTime;
        public String dealTime;
        public Integer dealType;
        public String id;
        public String realName;
        public String shopId;
        public String tradeNo;
        public String userId;
        public Integer withdrawStatus;
    }
}
