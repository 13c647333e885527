/*
 * Prepares the Robolectric package manager so the app looks installed on a phone. Its package info
 * gets a signature, then every permission its manifest requests is granted. Tests call install
 * before starting screens that check either.
 */
package com.cyvitra.technician;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

/** The host made to look like a phone with the app installed, for the start and the job tests. */
public final class Device {

    private Device() {
    }

    /** The app signed, as every installed app is, and what it asks for allowed, as a user would. */
    public static void install() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow's own mutable record is edited, so later getPackageInfo calls see the
        // signature set below.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }
}
