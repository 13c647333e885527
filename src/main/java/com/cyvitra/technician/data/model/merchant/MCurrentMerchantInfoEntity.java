/*
 * Holds the current merchant's profile response as one DataBean. It covers shop identity and
 * images, identity document URLs, a payout account, counts, money fields, and audit, ban and
 * commission values.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;

public class MCurrentMerchantInfoEntity implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    /**
     * Every numeric field is an Integer, so any of them may be null when absent. Reading a null,
     * such as assigning a missing commissionRate to an int, throws NullPointerException, so check
     * these fields before any arithmetic.
     */
    public static class DataBean implements Serializable {

        public String address;
        public String aliAccount;
        public String aliRealName;
        public Integer amount;
        public Integer auditAmount;
        public String capital;
        public String id;
        public String idBackUrl;
        public String idFrontUrl;
        public String idHandUrl;
        public String introduction;
        public String inviteCode;
        public String legalPerson;
        public String licenseUrl;
        public Integer mechanicCount;
        public String nickName;
        public Integer orderCount;
        public String phone;
        public Integer serviceStatus;
        public String shopAvatar;
        public String shopCode;
        public String shopDisplay;
        public String shopName;
        public String userId;
        public Integer licenseUrlAuditStatus; //营业执照审核状态（0:未审核; 1:审核通过; 2:审核未通过）
        public Integer shopDisplayAuditStatus; //店招图片审核状态（0:未审核; 1:审核通过; 2:审核未通过）
        public Integer stopStatus; //封禁状态（0:未封禁; 1:已封禁）
        public Integer totalIncome; //累计收益
        public Integer commissionRate; //佣金比例，e.g., 70，表示70%
    }
}
