package com.cyvitra.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** A user's way through the app's screens for the job tests: start, type, click, follow. */
public final class Screens {

    private Screens() {
    }

    /** Lets the main looper and the network threads run until the condition holds (at most ~10 s). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("waited in vain", i < 200);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The screen the app opens next, set up as Android would; it must be of the class given. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Whether the app has started a screen not yet followed. */
    public static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Forgets the screens started so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** A tap; the toasts shown before it are forgotten. */
    public static void click(View root, int id) {
        ShadowToast.reset();
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the toast the app shows next and gives its text. */
    public static String toast() {
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row `position` of a list once the list has that many rows, laid out as on a phone. */
    public static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }

    /** A tab of the bottom bar (CommonTabLayout) tapped. */
    public static void tab(View root, int tabLayoutId, int index) {
        ((ViewGroup) ((ViewGroup) root.findViewById(tabLayoutId)).getChildAt(0)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
