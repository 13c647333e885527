/*
 * Holds a verification code response whose data carries a Base64 image string and a vsCode string,
 * next to a status code and message.
 */
package com.cyvitra.technician.data.model.home;

import java.io.Serializable;

public class LocationVerifyCodeEntity implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable{
        /**
         * base64 : Base64-encoded verification code image
         */
        public String base64;
        public String vsCode;
    }
}
