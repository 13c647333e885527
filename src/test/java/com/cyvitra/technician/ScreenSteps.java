/*
 * Collects the steps the technician and merchant tests need on top of Screens. These are signing
 * in and landing on WelcomeActivity's next screen, waiting with asserts, answering dialogs,
 * pickers and the gallery, and seeding orders and technicians through the backend. Backend calls
 * all go through MSession.call under whatever session was signed in last, and data checks each
 * reply's code. UI steps idle the main looper after acting, so the screen's reaction has run
 * before the test looks.
 */
package com.cyvitra.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Steps of version M's technician and merchant job tests beside Screens': the session, lists, pickers, the stand-in's replies. */
public final class ScreenSteps {

    /**
     * Counts newTechnician calls, so two made in the same millisecond still get different phones.
     */
    private static int technicians;

    private ScreenSteps() {
    }

    /** Signs the phone in, caches the profile as the customer "My" tab does, saves the role and opens WelcomeActivity's pick. */
    public static Activity welcome(String phone, String role) throws Exception {
        MSession.login(phone);
        // The profile is fetched after login, since myInfo is answered for the session login has
        // just stored.
        SkipUtils.setUserInfo(MSession.call(true, "/app/order/myInfo", HttpManager.getMap()));
        SkipUtils.setRoles(role);
        WelcomeActivity welcome = Screens.start(WelcomeActivity.class, null);
        // Gives WelcomeActivity a second of looper time, so any delayed step before it starts the
        // next screen has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return Screens.next(welcome);
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    /** Screens.until for a check that may call the stand-in; asserts that it came to hold. */
    public static void await(Check check) {
        assertTrue("timed out", Screens.until(() -> {
            try {
                return check.holds();
            } catch (Exception e) {
                // Checked exceptions from the check are wrapped, since a BooleanSupplier can't
                // throw them.
                throw new IllegalStateException(e);
            }
        }));
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Taps the confirming button of the last DialogUtil dialog. */
    public static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.findViewById(R.id.post));
    }

    /** Waits for the toast, then forgets the toasts shown so far. */
    public static void awaitToast(String text) {
        // The result of until is not used; the assert below gives the failure its message, with
        // the toast seen last.
        Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /** Chooses the rows of the last options picker's wheels and confirms. */
    public static void pickOptions(int... rows) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        // Wheels are matched to rows by position: rows[0] sets the first NumberPicker, and so on.
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(rows[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the picker the screen opened, as the phone's gallery would: with this file chosen. */
    public static void pick(Activity activity, File file) {
        // Takes the intent the screen started for a result and answers that same intent, so the
        // request code matches.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    /** A photo in the phone's storage. */
    public static File photo() throws IOException {
        File file = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A 320 x 240 PNG is written, so the upload has a real image to decode.
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A paid order for the seeded technician (mechanic 1), booked by the seeded customer; its id. */
    public static String paidOrder() throws Exception {
        MSession.login("13800000001");
        // Signs in as the seeded customer first, so the order and its payment are made in that
        // customer's name.
        String id = data("/app/order/createService", "itemId", "1", "mechanicId", "1", "orderName", "小王", "orderPhone", "13800000001",
                "orderTime", "2030-01-01 10:00:00", "orderAddress", "金水区经三路20号").get("id").getAsString();
        // The order id doubles as the trade number.
        data("/app/order/paySuccess", "orderId", id, "tradeNo", id);
        return id;
    }

    /**
     * Signs a new phone up as a technician, of the shop with this invite code ("" for none); returns the phone.
     * They work in a city the customer tests don't browse, so those tests' lists stay as seeded.
     */
    public static String newTechnician(String inviteCode) throws Exception {
        // For example, millis ending in 12345678 with a count of 1 give 12345679, so the phone is
        // 13912345679; %08d pads shorter remainders with zeros.
        String phone = String.format("139%08d", (System.currentTimeMillis() + ++technicians) % 100_000_000);
        MSession.login(phone);
        data("/app/order/mechanicJoin", "name", "周敏", "nickName", "周技师", "phone", phone, "sex", "1", "serviceYear", "2",
                "avatar", "http://server.example:8088/files/mech3.png", "city", "洛阳市", "address", "洛阳市西工区",
                "coordinate", "112.45,34.62", "idCardNo", "410105199101011234", "inviteCode", inviteCode);
        return phone;
    }

    /** The list's rows, laid out as on a phone screen. */
    public static List<View> rows(ViewGroup list) {
        // Measuring and laying out at 1080 x 4000 makes the list create its rows; only the rows
        // that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The data of the stand-in's reply to a form POST made with the current session. */
    public static JsonObject data(String path, String... params) throws InterruptedException {
        JsonObject reply = JsonParser.parseString(MSession.call(true, path, HttpManager.getMap(params))).getAsJsonObject();
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        // When data is not an object, e.g. an array or a bare value, the whole reply is returned
        // instead.
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
    }
}
