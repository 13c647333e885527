/*
 * Maps the merchant's shop summary: name, avatar, licence image, invite code and two counts.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/switchMerchant: the signed-in merchant's shop summary.
 */
public class MyShopInfo {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String name, avatar, licenseUrl, inviteCode;
        /**
         * Plain ints; a missing key leaves 0.
         */
        private int mechanicCount, orderCount;

        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getLicenseUrl() { return licenseUrl; }
        public String getInviteCode() { return inviteCode; }
        public int getMechanicCount() { return mechanicCount; }
        public int getOrderCount() { return orderCount; }
    }
}
