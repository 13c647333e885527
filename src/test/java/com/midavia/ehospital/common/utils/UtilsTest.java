/*
 * Checks Utils.addSubscribe, which runs an RxJava Observable off the main thread and reports the
 * outcome to a Callback on the main thread, and also checks ValidateUtils.isMobileNO. recorder()
 * turns each callback into an entry in events and marks whether onSuccess ran on the main looper.
 * await polls until "finish" appears, idling the main looper so posted callbacks can run.
 */
package com.midavia.ehospital.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Shared by recorder and await; each test gets a new instance of the class, so the list starts
     * empty.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void successRunsOffTheMainThreadAndReportsOnItThenFinishes() throws Exception {
        // The callable names the thread it ran on, so "success worker on main" shows that the work
        // ran off the main thread and the result arrived on it.
        Utils.addSubscribe(Observable.fromCallable(() -> onMain() ? "main" : "worker"), recorder());
        await();
        assertEquals(Arrays.asList("success worker on main", "finish"), events);
    }

    @Test
    public void failureReportsItsMessageThenFinishes() throws Exception {
        // An IOException reaches onError as a SystemException carrying the same message, and
        // onFinish follows.
        Utils.addSubscribe(Observable.<String>error(new IOException("timeout")), recorder());
        await();
        assertEquals(Arrays.asList("error timeout", "finish"), events);
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith13To19() {
        assertTrue(ValidateUtils.isMobileNO("13812345678"));
        assertTrue(ValidateUtils.isMobileNO("19912345678"));
        // null, an empty string, a second digit of 2, ten or twelve digits, a letter and a country
        // prefix are all rejected; each value serves as its own assertion message.
        for (String bad : new String[]{null, "", "12812345678", "1381234567", "138123456789", "1381234567a", "+8613812345678"}) {
            assertFalse(bad, ValidateUtils.isMobileNO(bad));
        }
    }

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private Callback<String> recorder() {
        return new Callback<String>() {
            @Override
            public void onSuccess(String result) {
                events.add("success " + result + (onMain() ? " on main" : ""));
            }

            @Override
            public void onError(SystemException e) {
                events.add("error " + e.getMessage());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
    }

    private void await() throws InterruptedException {
        // Gives up after about five seconds, 500 sleeps of 10 ms; if the time runs out, the event
        // list fails the assertion that follows.
        for (int i = 0; i < 500 && !events.contains("finish"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
