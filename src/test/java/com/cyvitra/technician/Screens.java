/*
 * Drives the app's activities under Robolectric the way a user would and waits for the results.
 * Every wait goes through until, which alternates running the main looper with real sleeps, so
 * replies from network threads can arrive and be posted. Screens are followed by taking the next
 * started intent from the activity or application shadow and building a fresh activity from it.
 * Text lookups search a view tree depth first and skip hidden views. Lists and popups are measured
 * and laid out at a phone width, so their rows exist before they are read or clicked.
 */
package com.cyvitra.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvitra.technician.utils.LocationUtil;
import com.cyvitra.technician.utils.SkipUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Moves through the app's screens for the job tests as a user would: starts, types, clicks, follows. */
public final class Screens {

    private Screens() {
    }

    /**
     * Puts the phone at the position (AMap stand-in) and lets the app take its fix, as its first
     * home screen of the process does (HomeFragment asks only once per process).
     */
    public static void locate(String position) {
        System.setProperty("device.position", position);
        LocationUtil.getLocation(RuntimeEnvironment.getApplication());
        // Waits until the fix has been saved where SkipUtils reads it.
        until(() -> SkipUtils.getLocation() != null);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume, so its views exist on return.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the main looper and the network threads run until the condition holds (about 10 s at most). */
    public static boolean until(BooleanSupplier condition) {
        return until(condition, 200);
    }

    private static boolean until(BooleanSupplier condition, int rounds) {
        // Each round first gives the main looper 100 ms of its clock, then checks, then sleeps 50
        // ms of real time; 200 rounds sleep about 10 s, and false means the condition never held.
        for (int i = 0; i < rounds; i++) {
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

    /** Lets pending replies arrive (about a second). */
    public static void settle() {
        // A condition that never holds just spends all 20 rounds, about a second.
        until(() -> false, 20);
    }

    /** The activity the given one started next, created as the system would; asserts there is one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] next = new Intent[1];
        // The assignment inside the check keeps the intent that ended the wait.
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next[0]);
        try {
            // The started class is loaded by name from the intent's component and built with that
            // intent, so its extras reach it.
            return (T) start(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The first shown view under root whose text contains the given text, or null. */
    public static View withText(View root, String text) {
        // isShown is false when the view or any ancestor is hidden, so text on hidden pages or
        // tabs is skipped.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return root;
        }
        // Children are searched in order, so the first match in depth-first order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views with this id under root, in layout order (e.g. one per list row). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // A matching view is taken without looking inside it; non-matching groups are searched
        // child by child.
        if (root.isShown() && root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Waits for a shown view with the text in the activity or its latest dialog and returns it. */
    public static View shown(Activity activity, String text) {
        View[] found = new View[1];
        // The activity's own window is tried first; only if it lacks the text is the latest dialog
        // searched, and only while that dialog is showing.
        until(() -> (found[0] = withText(activity.getWindow().getDecorView(), text)) != null
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (found[0] = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName(), found[0]);
        return found[0];
    }

    public static void clickText(Activity activity, String text) {
        shown(activity, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the list row (the nearest clickable view around the text) that shows the text. */
    public static void clickRow(Activity activity, String text) {
        View view = shown(activity, text);
        // Climbs from the matched text to the nearest ancestor with a click listener, usually the
        // row itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View row(Activity activity, String text) {
        View view = shown(activity, text);
        // Climbs until the parent is the RecyclerView, so the returned view is the whole row, not
        // the text inside it.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Hands what the finished activity set as its result back to the one that started it for a result. */
    public static void returnResult(Activity from, Activity finished) {
        // The finished activity's own intent is passed back, so the request code it was started
        // with is matched.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the toast the app shows next and gives its text. */
    public static String toast() {
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Reset after reading, so the next toast() waits for a new toast instead of returning this
        // one.
        ShadowToast.reset();
        return text;
    }

    /** The content of the latest popup window, laid out on a phone-sized screen so its lists fill. */
    public static View popup() {
        View view = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
        return view;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The screen the app opens next, set up as Android would; it must be of the class given. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        // Unlike next(Activity), this reads the application's queue, so starts from any context
        // are seen; the class name is asserted before the screen is built.
        assertTrue("nothing started", until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Whether the app has started a screen not yet followed. */
    public static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Forgets the screens started so far. */
    public static void clearStarted() {
        // Drains the queue, idling the looper after each intent so starts that follow from it are
        // drained too.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** A tap; the toasts shown before it are forgotten. */
    public static void click(View root, int id) {
        // Toasts are cleared before the tap, so toast() afterwards sees only what this tap caused.
        ShadowToast.reset();
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row `position` of a list once the list has that many rows, laid out as on a phone. */
    public static View row(View root, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(listId);
        // Waits until the adapter has more than position items, e.g. at least 3 for position 2.
        assertTrue("no row " + position, until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position));
        // Layout must come before the lookup, since findViewHolderForAdapterPosition finds only
        // rows that have been laid out.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        // The 10000 px height lets long lists lay out many rows at once.
        view.layout(0, 0, 1080, 10000);
    }

    /** A tab of the bottom bar (CommonTabLayout) tapped. */
    public static void tab(View root, int tabLayoutId, int index) {
        ((ViewGroup) ((ViewGroup) root.findViewById(tabLayoutId)).getChildAt(0)).getChildAt(index).performClick();
        // The tab was found as child index of the layout's first child, counting from the left;
        // idling lets the tab switch run.
        ShadowLooper.idleMainLooper();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
