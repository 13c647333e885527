/*
 * Paged list result of users, each with an id, nickName and avatar, plus total, code and msg.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;
import java.util.List;

public class CustomerAttentionEntity implements Serializable {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;


    public static class RowsBean implements Serializable {

        public String id;
        public String nickName;
        public String avatar;
    }
}
