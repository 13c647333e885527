/*
 * Wraps a code and message around a DataBean whose only field is a nullable Integer status.
 */
package com.cyvitra.technician.data.model.merchant;

import java.io.Serializable;

public class MerchantCanJoinEntity implements Serializable {

    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public Integer status;
    }
}
