/*
 * Stand-in for UMeng's UMConfigure (com.umeng.umsdk:common), whose served classes fail the JVM's
 * bytecode verifier: statistics go to UMeng's servers, which are not reached here, so nothing is
 * collected.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
