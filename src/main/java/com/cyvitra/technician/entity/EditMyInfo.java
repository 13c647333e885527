/*
 * Holds a profile edit's reply; callers read the new nickname from data, which stays null when the
 * reply has none.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /app/order/editInfo: the updated profile.
 */
public class EditMyInfo {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String nickName;

        public String getNickName() { return nickName; }
    }
}
