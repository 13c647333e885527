/*
 * Checks that ShareUtil.share starts a chooser wrapping an ACTION_SEND intent whose text contains
 * the app's label.
 */
package com.cyvitra.technician.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void shareOpensTheSystemShareSheetWithTextNamingTheApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtil.share(activity);

        // Robolectric records started intents instead of launching them, so the next recorded
        // intent is the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The label is read from the application info, so the check follows whatever name the app
        // is built with.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getApplicationInfo().loadLabel(activity.getPackageManager())));
    }
}
