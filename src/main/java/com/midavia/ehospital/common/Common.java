/*
 * Holds the Application and the debug flag given to init in two static fields. getContext and
 * isDebug hand them to LogUtils, PreferenceUtils and BaseFragment; before init they return null
 * and false.
 */
package com.midavia.ehospital.common;

import android.app.Application;
import android.content.Context;

/**
 * Start of the base library: keeps the application context and the debug flag that the helpers in
 * this library use. The application calls init once, first thing in its onCreate.
 */
public class Common {

    private static Application application;
    private static boolean debug;

    /**
     * packageName names the app; the helpers only need the context and the flag.
     */
    public static void init(Application app, String packageName, boolean isDebug) {
        application = app;
        debug = isDebug;
    }

    public static Context getContext() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }
}
