/*
 * Reads the version name of the app's own package from PackageManager.
 */
package com.midavia.ehospital.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.midavia.ehospital.common.exception.SystemException;

public class AppUtils {

    /**
     * The versionName of this app's package.
     */
    public static String getAppVersionName(Context context) throws SystemException {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException becomes a SystemException, keeping its message and
            // cause, so callers catch only one type.
            throw new SystemException(e.getMessage(), e);
        }
    }
}
