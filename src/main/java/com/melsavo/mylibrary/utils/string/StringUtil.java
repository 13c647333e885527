/*
 * Trims before checking, so null, empty and whitespace-only strings all count as empty.
 */
package com.melsavo.mylibrary.utils.string;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
