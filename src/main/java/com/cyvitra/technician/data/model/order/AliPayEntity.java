package com.cyvitra.technician.data.model.order;

import java.io.Serializable;

/**
 * Payment response. code is a boxed Integer, so it stays null when the server leaves it out.
 */
public class AliPayEntity implements Serializable {

    public Integer code;
    public String msg;
    public DataBean data;



    public static class DataBean {
        // signed order string passed to the Alipay client
        public String orderInfo;
    }
}
