package com.cyvitra.technician;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.ui.js.JSDetailActivity;
import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.utils.SkipUtils;
import com.google.gson.JsonParser;
import com.melsavo.mylibrary.http.request.HttpManager;
import com.melsavo.mylibrary.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Version M's customer jobs, run as a user would: from WelcomeActivity, typing and clicking through
 * the screens the app starts, against the backend stand-in, signed out at the start of each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MJob {
    protected MainActivity main;

    @Before
    public void signedOut() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
    }

    @After
    public void nowhere() {
        System.clearProperty("device.position");
    }

    /** The customer's home after WelcomeActivity; logged in as the phone first (and its profile read) unless null. */
    protected MainActivity home(String phone) throws Exception {
        if (phone != null) {
            MSession.login(phone);
        }
        main = next(start(WelcomeActivity.class, new Intent()));
        until(() -> phone == null || SkipUtils.getUserInfo() != null);
        return main;
    }

    /** The page of the seeded technician 李技师 from the home list, its first-visit notice closed. */
    protected JSDetailActivity technicianPage() {
        String name = technician("1");
        tap(main, name);
        JSDetailActivity page = next(main);
        if (dialog() != null && dialog().isShowing()) {
            dialog().findViewById(R.id.bt).performClick();
        }
        until(() -> name.contentEquals(text(page, R.id.name)));
        return page;
    }

    /** The name customers now see for the seeded technician with this id (other tests may rename one). */
    protected static String technician(String id) {
        try {
            return JsonParser.parseString(MSession.call(true, "/app/mechanic/mechanicDetail", HttpManager.getMap("id", id)))
                    .getAsJsonObject().getAsJsonObject("data").get("name").getAsString();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the phone at the position (AMap stand-in) and lets the app take its fix, as its first
     * home screen of the process does (HomeFragment asks only once per process).
     */
    protected static void locate(String position) {
        System.setProperty("device.position", position);
        LocationUtil.getLocation(RuntimeEnvironment.getApplication());
        until(() -> SkipUtils.getLocation() != null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the main looper and the network threads run until the condition holds (about 10 s at most). */
    protected static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Lets every request under way finish and its answer reach the screen. */
    protected static void idle() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one started next, created as the system would; asserts there is one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next[0]);
        try {
            return (T) start(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first shown view under root whose text contains the given text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown views with this id under root, in layout order (e.g. one per list row). */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.isShown() && root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** Waits for a shown view with the text in the activity or its latest dialog and returns it. */
    protected static View shown(Activity activity, String text) {
        View[] found = new View[1];
        until(() -> (found[0] = withText(activity.getWindow().getDecorView(), text)) != null
                || dialog() != null && dialog().isShowing() && (found[0] = withText(dialog().getWindow().getDecorView(), text)) != null);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName(), found[0]);
        return found[0];
    }

    /** Clicks what shows the text (a button, a list row ...), once it shows. */
    protected static void tap(Activity activity, String text) {
        tap(shown(activity, text));
    }

    /** Clicks the nearest clickable view around the view, as a finger on it would. */
    protected static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    protected static View row(Activity activity, String text) {
        View view = shown(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Hands what the finished activity set as its result back to the one that started it for a result. */
    protected static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Answers the picker the activity asked for (ACTION_GET_CONTENT) with a small picture, as a user
     * picking one, and lets the upload that follows finish.
     */
    protected static void pickImage(Activity activity) throws Exception {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        until(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        shadowOf(activity).getNextStartedActivity();
        File picture = new File(activity.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    protected static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the latest popup window, laid out on a phone-sized screen so its lists fill. */
    protected static View popup() {
        View view = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
        return view;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the app's question dialog (DialogUtil.showDialog). */
    protected static void confirm() {
        dialog().findViewById(R.id.post).performClick();
        ShadowLooper.idleMainLooper();
    }
}
