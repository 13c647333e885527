/*
 * Runs CountDownTimerHelper on a TextView under Robolectric's paused main looper and checks the
 * button both mid-countdown and after the countdown ends.
 */
package com.cyvitra.technician.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.cyvitra.technician.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerHelperTest {

    @Test
    public void countdownDisablesTheButtonWithTheSecondsThenEnablesItAgain() {
        Application app = RuntimeEnvironment.getApplication();
        TextView getCode = new TextView(app);
        getCode.setText("获取验证码");

        new CountDownTimerHelper(60_000L, 1_000L, getCode, app).start();
        // One simulated second in, the view is not clickable and its text ends with the seconds
        // suffix.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(getCode.isClickable());
        assertTrue(getCode.getText().toString().endsWith("s"));

        // Sixty more seconds carries the clock past the 60_000 ms total, so the finished state
        // applies: clickable again, showing "重新获取" in the app_purple colour.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(getCode.isClickable());
        assertEquals("重新获取", getCode.getText().toString());
        assertEquals(app.getColor(R.color.app_purple), getCode.getCurrentTextColor());
    }
}
