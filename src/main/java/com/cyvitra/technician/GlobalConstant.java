/*
 * String keys shared as public static fields; other code refers to these names instead of
 * repeating the literals. Each value is the field name in lower camel case, and none is final, so
 * any code can reassign one at runtime.
 */
package com.cyvitra.technician;

/**
 * 全局常量
 */
public class GlobalConstant {

    /**
     * 服务协议
     */
    public static String CUSTOMER_AGREEMENT = "customerAgreement";
    /**
     * 隐私政策
     */
    public static String PRIVACY_AGREEMENT = "privacyAgreement";
    /**
     * 用户须知
     */
    public static String CUSTOMER_NOTICE = "customerNotice";
    /**
     * 服务协议
     */
    public static String ORDER_AGREEMENT = "orderAgreement";
    /**
     * 会员须知
     */
    public static String VIP_AGREEMENT = "vipAgreement";
    /**
     * 刷技师手机号
     */
    public static String PLATFORM_PHONE = "platformPhone";
    /**
     * 刷用户手机号
     */
    public static String CLIENT_PHONE = "clientPhone";

    /**
     * A key with the same shape as the others: its value is the field name in lower camel case.
     */
    public static String OPEN_PAY_TYPE = "openPayType";

    /**
     * 技师服务
     */
    public static String MECHANIC_JOIN_AGREEMENT = "mechanicJoinAgreement";

    /**
     * 商家服务
     */
    public static String SHOP_JOIN_AGREEMENT = "shopJoinAgreement";
}
