/*
 * Converts cent amounts into yuan strings. float2String cuts the fraction to two places without
 * rounding, so 12345 gives "123.45" and 150 gives "1.5". int2String drops the cents.
 */
package com.cyvitra.technician.utils;

public class MoneyConvertUtils {
    public static String float2String(float fen) {
        String[] split = String.valueOf(fen / 100f).split("[.]");
        String sc;
        if (split[1].length() > 2) {
            sc = split[0] + "." + split[1].substring(0, 2);
        } else {
            sc = split[0] + "." + split[1];
        }
        return sc;
    }

    public static String int2String(int f) {
        String co = String.valueOf(f / 100);
        return co;
    }
}
