/*
 * Drives the login screen, reached from the My tab while logged out. One test logs in fully with
 * the image captcha and the SMS code, another walks through the order of the input checks, and a
 * third opens the agreement and privacy screens. The login test gets both codes from StubServer
 * for the phone. Success is checked through SkipUtils, HttpManager's phone and the name shown on
 * the My tab.
 */
package com.cyvitra.technician.ui.login;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.merchant.YinXiZhengCeActivity;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginJobTest extends MJob {
    /**
     * Phone used to log in; the stub's image and SMS codes are requested for this same value.
     */
    private static final String PHONE = "13800000001";

    /** Welcome, the My tab, the name (not logged in) opens the login screen. */
    private LoginActivity loginScreen() throws Exception {
        home(null);
        click(main, R.id.my_layout);
        // While logged out, tapping the name on the My tab opens the login screen.
        click(main, R.id.name);
        return next(main);
    }

    @Test
    public void aCustomerLogsInWithTheImageCodeAndTheSmsCode() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.phone_tv, PHONE);
        click(login, R.id.get_code_tv);
        // Asking for a code first shows an image captcha dialog; the second child of its custom
        // view is the text field that takes the code.
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) Shadows.shadowOf(captcha).getView()).getChildAt(1)).setText(StubServer.imageCode(PHONE));
        captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the captcha is answered, the test waits for the code button to turn disabled
        // before it types the SMS code.
        assertTrue(until(() -> !login.findViewById(R.id.get_code_tv).isEnabled()));
        type(login, R.id.pwd_dt, StubServer.smsCode(PHONE));
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.post_bt);

        MainActivity main = next(login);
        assertTrue(SkipUtils.isLogin());
        assertEquals(PHONE, HttpManager.phone);
        click(main, R.id.my_layout);
        // Once the profile loads for the logged-in user, the My tab shows the user's nickname.
        assertTrue(until(() -> "小王".equals(text(main, R.id.name))));
    }

    @Test
    public void theLoginScreenAsksForTheAgreementThePhoneAndTheCode() throws Exception {
        LoginActivity login = loginScreen();
        // The checks run in this order: agreement, then phone, then code; each step fixes only the
        // field just refused.
        click(login, R.id.post_bt);
        assertEquals("请勾选协议", toast());
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.post_bt);
        assertEquals("请输入手机号", toast());
        // The code button checks the phone as well, with the same toast.
        click(login, R.id.get_code_tv);
        assertEquals("请输入手机号", toast());
        type(login, R.id.phone_tv, PHONE);
        click(login, R.id.post_bt);
        assertEquals("请输入验证码", toast());
        // None of the refused attempts logs the user in.
        assertFalse(SkipUtils.isLogin());
    }

    @Test
    public void theAgreementAndThePrivacyTextOpenFromTheLoginScreen() throws Exception {
        LoginActivity login = loginScreen();
        // The wait for a loaded config comes before the agreement links are tapped.
        until(() -> SkipUtils.getConfig() != null);
        click(login, R.id.yhxy_tv);
        YinXiZhengCeActivity agreement = next(login);
        assertEquals("用户协议", text(agreement, R.id.title_tv));
        assertTrue(text(agreement, R.id.text).startsWith("用户协议："));
        click(login, R.id.yszc_tv);
        // Each link opens its own screen from the login screen, and each text starts with its own
        // heading.
        assertTrue(text(next(login), R.id.text).startsWith("隐私政策："));
    }
}
