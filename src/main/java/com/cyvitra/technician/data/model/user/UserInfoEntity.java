/*
 * User profile response: code, msg and a DataBean with ids, phone, nickname, avatar, VIP state and
 * end, sex, and the mechanic and merchant role flags, which match fields that UserLogin keeps.
 */
package com.cyvitra.technician.data.model.user;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{

        public int id;
        public String userId;
        public String phone;
        public String nickName;
        public String avatar;
        public boolean vip;
        public String vipEnd;
        public int sex;
        public boolean mechanic;
        public boolean merchant;
    }
}
