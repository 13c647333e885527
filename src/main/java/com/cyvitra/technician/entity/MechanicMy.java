/*
 * Maps the signed-in technician's own profile, with every field read through getters.
 */
package com.cyvitra.technician.entity;

/**
 * The signed-in technician's profile. auditAvatarStatus 1: a new avatar (auditAvatar) is under
 * review.
 */
public class MechanicMy {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * limitDistance stays a string exactly as sent.
         */
        private String name, nickName, avatar, auditAvatar, qualification, limitDistance;
        /**
         * When this is 1, avatar and auditAvatar can differ, avatar being the picture still in
         * use; a missing key leaves 0.
         */
        private int auditAvatarStatus;

        public String getName() { return name; }
        public String getNickName() { return nickName; }
        public String getAvatar() { return avatar; }
        public String getAuditAvatar() { return auditAvatar; }
        public String getQualification() { return qualification; }
        public String getLimitDistance() { return limitDistance; }
        public int getAuditAvatarStatus() { return auditAvatarStatus; }
    }
}
