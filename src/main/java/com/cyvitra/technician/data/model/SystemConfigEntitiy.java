/*
 * Holds a platform configuration response: code, msg and a DataBean of phone numbers, notice text
 * and agreement texts.
 */
package com.cyvitra.technician.data.model;

import java.io.Serializable;

/**
 * 系统配置相关内容实体
 */
public class SystemConfigEntitiy implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * Kept as a String, so it is compared as text such as "1", not as a number or a boolean.
         */
        public String openPayType;//是否开放支付方式(0关1开)
        public String clientPhone;//平台服务电话号码
        public String platformPhone;//平台运营电话
        public String customerNotice;//公告
        public String customerAgreement;//顾客协议
        public String orderAgreement;//下单协议
        public String privacyAgreement;//隐私协议
        public String mechanicJoinAgreement;//技师入驻协议
        public String shopJoinAgreement;//门店入驻协议
        public String vipAgreement;//VIP会员
    }
}
