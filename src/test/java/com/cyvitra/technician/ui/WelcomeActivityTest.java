/*
 * Checks how the welcome screen routes by saved role. startedAfterWelcome creates WelcomeActivity,
 * advances the main looper by one second, and returns the intent of the next activity it started.
 * With no saved role it should open MainActivity, and with role "c" it should open
 * MechanicMainActivity.
 */
package com.cyvitra.technician.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvitra.technician.mechanic.MechanicMainActivity;
import com.cyvitra.technician.utils.SkipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Intent startedAfterWelcome() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Idling the main looper for one second runs any posted or delayed start, so the next
        // activity has been started before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void withNoSavedRoleTheCustomerMainScreenOpens() {
        assertEquals(MainActivity.class.getName(), startedAfterWelcome().getComponent().getClassName());
    }

    @Test
    public void withTheTechnicianRoleSavedTheTechnicianMainScreenOpens() {
        // The role must be saved before the activity is created, because the route is chosen
        // during that start.
        SkipUtils.setRoles("c");
        assertEquals(MechanicMainActivity.class.getName(), startedAfterWelcome().getComponent().getClassName());
    }
}
