/*
 * Base for Robolectric tests that walk a customer through the app's screens. Before each test the
 * backend process is started if needed, the app is made to look installed and any session is
 * cleared, so every test begins signed out. After each test the position set by Screens.locate is
 * dropped. Subclasses open the home with home, then use the helpers here to reach a technician's
 * page, wait for network traffic and tap views.
 */
package com.cyvitra.technician;

import static com.cyvitra.technician.ScreenSteps.data;
import static com.cyvitra.technician.ScreenSteps.photo;
import static com.cyvitra.technician.ScreenSteps.pick;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.start;
import static com.cyvitra.technician.Screens.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.ui.js.JSDetailActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.melsavo.mylibrary.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Version M's customer job tests: each starts signed out and goes from WelcomeActivity through the
 * screens the app starts (Screens, ScreenSteps), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MJob {
    /**
     * The home screen from the last home call; technicianPage reads its list.
     */
    protected MainActivity main;

    @Before
    public void signedOut() throws Exception {
        // The backend must be listening before any login the test makes.
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
    }

    @After
    public void nowhere() {
        System.clearProperty("device.position");
    }

    /** The customer's home after WelcomeActivity; logged in as the phone first (its profile read) unless null. */
    protected MainActivity home(String phone) throws Exception {
        if (phone != null) {
            MSession.login(phone);
        }
        // WelcomeActivity is followed to the screen it starts, which is taken to be MainActivity.
        main = next(start(WelcomeActivity.class, new Intent()));
        // With a phone, the wait lasts until the profile has been cached; with null, the check
        // holds at once.
        until(() -> phone == null || SkipUtils.getUserInfo() != null);
        return main;
    }

    /** The page of the seeded technician 李技师, opened from the home list, its first-visit notice closed. */
    protected JSDetailActivity technicianPage() throws Exception {
        String name = technician("1");
        Screens.clickRow(main, name);
        JSDetailActivity page = next(main);
        // The notice shows only on some visits, so it is closed only when the latest dialog is
        // open.
        if (Screens.dialog() != null && Screens.dialog().isShowing()) {
            Screens.dialog().findViewById(R.id.bt).performClick();
        }
        until(() -> name.equals(text(page, R.id.name)));
        return page;
    }

    /** The name customers now see for the seeded technician with this id (other tests may rename one). */
    protected static String technician(String id) throws Exception {
        return data("/app/mechanic/mechanicDetail", "id", id).get("name").getAsString();
    }

    /** Lets every request under way finish and its answer reach the screen. */
    protected static void idle() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Both running and queued calls must reach zero; after that, the main looper runs the
        // callbacks the replies posted.
        until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Chooses a photo in the picker the screen opened and lets the upload that follows finish. */
    protected static void upload(Activity screen) throws Exception {
        pick(screen, photo());
        // Removes the screen the pick set off from the started queue, so a later next() does not
        // follow it.
        shadowOf(screen).getNextStartedActivity();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return Screens.text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the nearest clickable view around the view, as a finger on it would. */
    protected static void tap(View view) {
        // Climbs from the view to its first ancestor with a click listener, e.g. from a label to
        // its row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
