/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android), which pays through Alipay's
 * servers and app: no payment can be made here, so payV2 answers resultStatus "6001" (cancelled,
 * not paid). Only a test may make the next payment succeed ("9000"), with payNextForTests().
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    private static final AtomicBoolean payNext = new AtomicBoolean();

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2, and only that one, answers paid. */
    public static void payNextForTests() {
        payNext.set(true);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Only resultStatus here; Alipay's map also holds result and memo.
        return Collections.singletonMap("resultStatus", payNext.getAndSet(false) ? "9000" : "6001");
    }
}
