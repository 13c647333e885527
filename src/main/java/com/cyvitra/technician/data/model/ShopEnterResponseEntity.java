/*
 * Serializable flat record of a shop's registration details: image URLs for identity documents and
 * licence, bank account fields, wx-prefixed profile fields, audit and stop status, and totals such
 * as orders, mechanics, income, amount and commissionRate. Every numeric field is a primitive int,
 * so a missing value reads as 0, while capital is kept as text.
 */
package com.cyvitra.technician.data.model;

import java.io.Serializable;

/**
 * 门店入驻信息
 */
public class ShopEnterResponseEntity implements Serializable {
    public int totalIncome;
    public String wxOpenId;
    public String shopName;
    public String bankCardNo;
    public String address;
    public int id;
    public int userId;

    public String wxNickName;
    public String registerDate;
    public int auditStatus;
    public String legalPerson;

    public int orderCount;
    public String idHandUrl;
    public String wxAvatar;
    public String introduction;
    public int mechanicCount;
    public String inviteCode;
    public String inTime;
    public String shopAvatar;
    public String nickName;
    public String idBackUrl;
    public String bankCardName;
    public String capital;
    public String shopCode;
    public String idFrontUrl;
    public String licenseUrl;
    public String bank;
    public int commissionRate;
    public int amount;
    public int stopStatus;

}
