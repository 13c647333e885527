/*
 * Reply of the WeChat pay call: code, msg, and in data the signed fields for the payment request.
 */
package com.cyvitra.technician.data.model.order;

import java.io.Serializable;

/**
 * 微信支付 response: the values of the WeChat pay request.
 */
public class WechatPayEntity implements Serializable {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * Named packageValue because package is a Java keyword and cannot be a field name.
         */
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
