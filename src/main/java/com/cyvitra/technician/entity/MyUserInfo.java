/*
 * Maps the signed-in user's profile together with the flags for the roles they hold.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/myInfo (kept by SkipUtils): the signed-in user and the roles they hold.
 */
public class MyUserInfo {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String phone, avatar, nickName;
        /**
         * sex stays a raw int code as sent.
         */
        private int sex;
        /**
         * The flags are independent, so one user can be a merchant and a technician at once; a
         * missing key reads as false.
         */
        private boolean vip, merchant, mechanic;

        public String getPhone() { return phone; }
        public String getAvatar() { return avatar; }
        public String getNickName() { return nickName; }
        public int getSex() { return sex; }
        public boolean isVip() { return vip; }
        public boolean isMerchant() { return merchant; }
        public boolean isMechanic() { return mechanic; }
    }
}
