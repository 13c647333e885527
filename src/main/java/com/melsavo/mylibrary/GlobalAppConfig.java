/*
 * Holds process-wide static switches for test mode and HTTP error toasts that any caller can read
 * or change; loading the class also turns log output on.
 */
package com.melsavo.mylibrary;

import com.melsavo.mylibrary.utils.LogUtil;

/**
 * 全局变量配置
 */

public class GlobalAppConfig {
    private static boolean TEST_VERSION = false;

    private static boolean GLOBAL_TOAST_HTTP_ERROR = false;

    private static boolean OUTPUT_LOG = true;

    static {
        // Runs once, when the class is first touched, so the log switch is applied before any
        // getter or setter returns.
        LogUtil.outputLog(OUTPUT_LOG);
    }

    public static boolean isTestVersion() {
        return TEST_VERSION;
    }

    public static void setTestVersion(boolean testVersion) {
        TEST_VERSION = testVersion;
    }

    public static boolean isGlobalToastHttpError() {
        return GLOBAL_TOAST_HTTP_ERROR;
    }

    public static void setGlobalToastHttpError(boolean globalToastHttpError) {
        GLOBAL_TOAST_HTTP_ERROR = globalToastHttpError;
    }
}
