/*
 * Checks the actions of the My tab from the home screen. myTab logs in with the phone, or stays
 * logged out for null, opens the tab and waits until SkipUtils reports a config. Started
 * activities are read back with Robolectric's shadowOf(main).getNextStartedActivity, which hands
 * out intents in start order, so each check consumes the intent produced by the click just before
 * it. The role test runs three accounts in turn within one test.
 */
package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.mechanic.MechanicMainActivity;
import com.cyvitra.technician.merchant.MerchantMainActivity;
import com.cyvitra.technician.ui.login.LoginActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.Test;

public class MyTabJobTest extends MJob {

    /** The My tab, logged in as the phone (or not), the app's settings read. */
    private void myTab(String phone) throws Exception {
        home(phone);
        click(main, R.id.my_layout);
        // Unlike the tests, this helper does not assert the result of until; it only waits.
        until(() -> SkipUtils.getConfig() != null);
    }

    @Test
    public void theAppIsSharedThroughTheSystemShareSheet() throws Exception {
        myTab(null);
        click(main, R.id.share_tv);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so the SEND action and the text
        // are read from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("推荐你使用"));
    }

    @Test
    public void customerServiceIsCalledAtTheConfiguredNumber() throws Exception {
        myTab(null);
        click(main, R.id.kfzx_tv);
        // The call sits behind a confirm dialog; the ACTION_CALL intent is only there once confirm
        // has run.
        confirm();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4005550100", call.getDataString());
        // js_layout leads to the same configured number, again behind a confirm dialog.
        click(main, R.id.js_layout);
        confirm();
        assertEquals("tel:4005550100", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aTechnicianSwitchesToTheTechnicianSideAndAMerchantToTheMerchantSide() throws Exception {
        myTab("13900001001");
        click(main, R.id.qhjs_tv);
        // This phone has not joined as a technician, so the switch is refused with a toast and no
        // screen opens.
        assertEquals("请先入驻技师", toast());

        myTab("13800000002");
        click(main, R.id.qhjs_tv);
        confirm();
        assertTrue(next(main) instanceof MechanicMainActivity);
        // Switching records the role in SkipUtils: c after the technician side, b after the
        // merchant side.
        assertEquals("c", SkipUtils.getRoles());

        MSession.logout();
        myTab("13800000003");
        click(main, R.id.qhsj_tv);
        confirm();
        assertTrue(next(main) instanceof MerchantMainActivity);
        assertEquals("b", SkipUtils.getRoles());
    }

    @Test
    public void loggingOutEndsTheSession() throws Exception {
        myTab("13800000001");
        click(main, R.id.tcdl_tv);
        confirm();
        assertEquals("未登录", text(main, R.id.name));
        assertFalse(SkipUtils.isLogin());
        // Logout clears both the SkipUtils login flag and the HttpManager token, leaving the token
        // an empty string rather than null.
        assertEquals("", HttpManager.token);
        click(main, R.id.edit_my_info);
        // With no session the profile entry opens LoginActivity, where a logged-in user gets
        // EditMyInfoActivity.
        assertTrue(next(main) instanceof LoginActivity);
    }
}
