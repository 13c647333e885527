/*
 * Checked exception with a message and an optional cause; HttpManager.fail passes null when there
 * is no cause.
 */
package com.melsavo.mylibrary.network.api;

/**
 * 请求失败：连接出错、HTTP 状态码不是 2xx 或返回的 code 不是 200
 */
public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
