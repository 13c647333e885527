/*
 * Review body for a finished order.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 订单评价: the order, the review text and its star score.
 */
public class EvaluationOrderRequest implements Serializable {
    public String orderId;
    public String content;
    /**
     * A primitive, so an unset score goes out as 0.
     */
    public int score;
}
