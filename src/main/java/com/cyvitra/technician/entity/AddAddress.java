/*
 * Holds only the reply code; nothing else in the reply is read.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/saveMyAddress; also posted empty on EventBus once an address is saved.
 */
public class AddAddress {
    private int code;

    public int getCode() { return code; }
}
