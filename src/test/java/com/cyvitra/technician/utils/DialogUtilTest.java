/*
 * Checks DialogUtil.showDialogImg: the dialog's view holds an image followed by a text field, and
 * the positive button hands the typed text, trimmed, to the callback.
 */
package com.cyvitra.technician.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    @Test
    public void theCaptchaDialogShowsTheImageAndHandsBackWhatWasTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda store the result, since a lambda cannot assign a
        // local variable.
        String[] typed = new String[1];
        DialogUtil.showDialogImg(activity, "http://server.example:8088/app/verifyCode/getImgCode?phone=13800000001",
                "取消", "确定", content -> typed[0] = content);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The custom view's first child shows the image and the second takes the input.
        ViewGroup box = (ViewGroup) shadowOf(dialog).getView();
        assertTrue(box.getChildAt(0) instanceof ImageView);
        ((EditText) box.getChildAt(1)).setText(" K7P2 ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the click run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The spaces around " K7P2 " are gone, so the text is trimmed before it is handed on.
        assertEquals("K7P2", typed[0]);
    }
}
