/*
 * Stand-in for Baidu's StatService (com.baidu.mobstat:mtj-sdk), whose served classes fail the
 * JVM's bytecode verifier: statistics go to Baidu's servers, which are not reached here, so
 * nothing is collected.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }
}
