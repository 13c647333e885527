/*
 * Checks the consent dialog a fresh install shows on the splash screen. Accepting it starts
 * LoginActivity with a "from_activity" extra of "splash", and declining it finishes the splash
 * activity. Setup asserts that the dialog is showing, so both tests start from it.
 */
package com.cyvitra.technician.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity splash;
    private Dialog consent;

    @Before
    public void freshInstall() throws Exception {
        StubServer.ensureStarted();
        splash = Robolectric.setupActivity(SplashActivity.class);
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
    }

    @Test
    public void acceptingTheConsentLeadsToTheLoginScreen() throws Exception {
        consent.findViewById(R.id.first_agreement_dialog_ok).performClick();
        Intent next = null;
        // The intent is not read at once after the click. Each pass sleeps 50 ms and runs the main
        // looper, for up to 100 passes or about 5 s, and stops at the first started activity. If
        // none is started, next stays null and the assertion below throws.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // LoginActivity is told which screen opened it through this extra.
        assertEquals("splash", next.getExtras().getString("from_activity"));
    }

    @Test
    public void decliningTheConsentClosesTheApp() {
        consent.findViewById(R.id.first_agreement_dialog_not).performClick();
        assertTrue(splash.isFinishing());
    }
}
