/*
 * Exposes code, msg and the nested orderInfo through getters only; data is null when the reply
 * lacks it.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/aliApp: the signed order string handed to Alipay's PayTask.
 */
public class AliPay {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String orderInfo;

        public String getOrderInfo() { return orderInfo; }
    }
}
