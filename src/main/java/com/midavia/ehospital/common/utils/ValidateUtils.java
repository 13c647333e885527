/*
 * Checks phone numbers against one precompiled pattern.
 */
package com.midavia.ehospital.common.utils;

import java.util.regex.Pattern;

public class ValidateUtils {

    /**
     * Mainland China mobile numbers: 11 digits, a 1 and then 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobileNO(String number) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail; null returns
        // false.
        return number != null && MOBILE.matcher(number).matches();
    }
}
