/*
 * Drives the first-start login journey in Robolectric, from SplashActivity's consent dialog to a
 * logged-in MainActivity. Setup starts the stub server, opens the splash screen and keeps the
 * consent dialog it shows. accept() then taps its OK button and records the LoginActivity and its
 * root view, so it must run before anything uses login or screen. Each test types and clicks on
 * that root view, reads the toast that results, and follows each newly started screen with next.
 */
package com.cyvitra.technician.ui.activity;

import static com.cyvitra.technician.Screens.returnResult;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static com.cyvitra.technician.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.ui.activity.user.SystemConfigActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the app's first start: the agreements, then logging in with phone and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * One number serves both the code request and the login, so StubServer.smsCode(PHONE) returns
     * the code for the number the form sends, and the stored phone is checked against it at the
     * end.
     */
    private static final String PHONE = "13800000001";
    private Dialog consent;
    private LoginActivity login;
    private View screen;

    @Before
    public void firstStart() throws Exception {
        StubServer.ensureStarted();
        Robolectric.setupActivity(SplashActivity.class);
        // The dialog is read straight after the splash screen is set up, before anything else can
        // show a later dialog that getLatestDialog would return instead.
        consent = ShadowDialog.getLatestDialog();
    }

    private void accept() {
        consent.findViewById(R.id.first_agreement_dialog_ok).performClick();
        // login and screen stay null until this runs, so every test that uses the login form calls
        // accept() first.
        login = next(LoginActivity.class);
        screen = root(login);
    }

    @Test
    public void theAgreementsOpenFromTheConsentAndTheLoginScreen() {
        TextView links = consent.findViewById(R.id.first_agreement_dialog_content);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        View terms = root(next(SystemConfigActivity.class));
        // The check sits inside until because the agreement text is filled in some time after the
        // screen opens, not on creation.
        assertTrue(until(() -> text(terms, R.id.text).contains("用户服务协议")));
        accept();
        // The second agreement is opened from the login screen itself, which shows that both the
        // consent dialog and the login form link to a SystemConfigActivity.
        click(screen, R.id.secret);
        View privacy = root(next(SystemConfigActivity.class));
        assertTrue(until(() -> text(privacy, R.id.text).contains("隐私政策")));
    }

    @Test
    public void phoneSliderAndSmsCodeLogIn() throws Exception {
        accept();
        type(screen, R.id.user_number, PHONE);
        click(screen, R.id.get_verification_code);
        SliderVerifyActivity slider = next(SliderVerifyActivity.class);
        assertNotNull(slider.getAssets().open("slider_verify.html"));
        // what the page's bridge hands over once the slider is at its end (no JavaScript runs here)
        slider.new VerifyCodeJSInterface().checkcallBack("{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        // The slider's result goes back to the login screen, and the toast that follows shows the
        // SMS code was requested after the slider check passed.
        returnResult(login, slider);
        assertEquals("验证码获取成功，请查看手机短信", toast());

        type(screen, R.id.user_verification_code, StubServer.smsCode(PHONE));
        // The agreement box is ticked only after the code is typed. The last case of the
        // form-check test shows that login is refused until this box is ticked.
        click(screen, R.id.select_agreement);
        click(screen, R.id.login);
        next(MainActivity.class);
        assertTrue(UserLogin.get().getLoginState());
        assertEquals(PHONE, UserLogin.get().getPhone());
        // A fresh login stores "C" as the current role, the role the Me tab's switch later changes
        // to "T" or "M".
        assertEquals("C", UserLogin.get().getCurrentRole());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        accept();
        // With the phone field still empty, the code button stops at the first check and shows its
        // prompt.
        click(screen, R.id.get_verification_code);
        assertEquals("请输入手机号", toast());
        // Five digits fail the format check, and the number is validated before the code field is
        // looked at.
        type(screen, R.id.user_number, "12345");
        click(screen, R.id.login);
        assertEquals("手机号不正确", toast());
        type(screen, R.id.user_number, PHONE);
        click(screen, R.id.login);
        assertEquals("请输入验证码", toast());
        type(screen, R.id.user_verification_code, "123456");
        click(screen, R.id.login);
        // The checks run in a fixed order: empty phone, then phone format, then empty code, then
        // the agreement. Each toast appears only once every earlier field is valid.
        assertEquals("必须同意用户协议和隐私政策才能登录", toast());
    }
}
