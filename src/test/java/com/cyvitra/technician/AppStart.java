/*
 * Runs the app under Robolectric as a probe rather than a check. start launches a screen and
 * follows the screens it opens in turn, and print writes out the visible texts. The first class
 * comes from the start system property, prefixed with the app's package, and StubServer and Device
 * are prepared before it.
 */
package com.cyvitra.technician;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start in its host, Robolectric (README: `mvn -B test -Dtest=AppStart`): starts the
 * backend stand-in and the activity named by -Dstart (SplashActivity by default) through the
 * manifest's Application with the permissions it asks for granted, follows the screens it opens for a few seconds and prints the texts that
 * each shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        String name = System.getProperty("start", "ui.activity.SplashActivity");
        Activity activity = Robolectric.buildActivity(
                Class.forName("com.cyvitra.technician." + name).asSubclass(Activity.class)).setup().get();
        // Five rounds. Each waits one real second so background threads can answer, then runs one
        // second of main-looper time so their results and delayed posts are handled.
        for (int second = 0; second < 5; second++) {
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // getNextStartedActivity takes the intent off the queue, so each start is seen once,
            // and only one started activity per round is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component names no class to build, so it is only printed.
            if (next != null && next.getComponent() == null) {
                System.out.println("== " + activity.getClass().getSimpleName() + " asks the system for " + next);
            } else if (next != null) {
                System.out.println("== " + activity.getClass().getSimpleName() + " opens " + next.getComponent().getShortClassName());
                // The intent is passed in so the next screen gets its extras; that screen is the
                // one followed from then on.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== and a dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Hidden views and everything under them are skipped. A TextView prints only when it has
        // text, and groups are walked in child order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
