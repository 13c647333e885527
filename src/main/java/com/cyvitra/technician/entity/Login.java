/*
 * Maps the login reply: code and msg describe the outcome, and data carries the access token and
 * the user name.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of /auth/oauth/appLogin (kept by SkipUtils); also posted empty on EventBus after a login.
 */
public class Login {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * The field names keep the reply's snake_case keys so they map without renaming.
         */
        private String access_token, user_name;

        public String getAccess_token() { return access_token; }
        public String getUser_name() { return user_name; }
    }
}
