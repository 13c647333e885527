/*
 * Maps a newly created order that is waiting for payment; callers check code before reading the id
 * and amount in data.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/createService and /app/order/createVip: the new order to pay, amount in fen.
 */
public class OrderPay {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String id;
        private int amount;

        public String getId() { return id; }
        public int getAmount() { return amount; }
    }
}
