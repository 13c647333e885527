/*
 * Options for Acp.request, set through a Builder that fills and returns one shared instance.
 */
package com.melsavo.mylibrary.system.permission;

/**
 * 权限申请参数：要申请的权限，被拒绝时是否弹出提示框、提示内容、提示框是否有关闭按钮
 */
public class AcpOptions {

    /**
     * Defaults are no permissions, so request() calls onGranted at once; an empty message; and no
     * denied dialog or close button.
     */
    String[] permissions = new String[0];
    String deniedMessage = "";
    boolean deniedDialog;
    boolean closeBtn;

    public static class Builder {

        private final AcpOptions options = new AcpOptions();

        public Builder setPermissions(String... permissions) {
            options.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            options.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setDeniedDialogState(boolean show) {
            options.deniedDialog = show;
            return this;
        }

        public Builder setCloseBtnState(boolean show) {
            options.closeBtn = show;
            return this;
        }

        /**
         * Returns the same object each time, so later setter calls still change an options object
         * that was already built.
         */
        public AcpOptions build() {
            return options;
        }
    }
}
