/*
 * Holds a result code, a message and an AddOrderRequest payload; Serializable so it can be written
 * with Java serialization.
 */
package com.cyvitra.technician.data.model.order;

import com.cyvitra.technician.data.net.requests.AddOrderRequest;

import java.io.Serializable;

public class AddOrderEntity implements Serializable {
    public int code;
    public String msg;
    public AddOrderRequest data;
}
