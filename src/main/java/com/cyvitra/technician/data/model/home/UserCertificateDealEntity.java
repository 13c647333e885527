/*
 * Wraps a status code and message around one DataBean. The DataBean carries a person's name,
 * gender, phone, card number and card front and back image URLs, plus an amount with its label, a
 * trade number, an address and a creation time.
 */
package com.cyvitra.technician.data.model.home;

import java.io.Serializable;

/**
 * 功能：订单证书处理返回
 **/
public class UserCertificateDealEntity implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public int amount;
        public String amountName;
        public String avatar;
        public String card;
        public String cardBackImage;
        public String cardFrontImage;
        public String createTime;
        public String curAddress;
        public int gender;
        public String id;
        public String name;
        public String tradeNo;
        public String userPhone;
    }
}
