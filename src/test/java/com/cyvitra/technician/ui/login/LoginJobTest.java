package com.cyvitra.technician.ui.login;

import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.merchant.YinXiZhengCeActivity;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
    }

    /** Welcome, the My tab, the name (not logged in) opens the login screen. */
    private LoginActivity loginScreen() {
        MainActivity main = next(start(WelcomeActivity.class, new Intent()));
        click(main, R.id.my_layout);
        click(main, R.id.name);
        return next(main);
    }

    @Test
    public void aCustomerLogsInWithTheImageCodeAndTheSmsCode() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.phone_tv, PHONE);
        click(login, R.id.get_code_tv);
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((android.view.ViewGroup) shadowOfDialogView(captcha)).getChildAt(1)).setText(StubServer.imageCode(PHONE));
        captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> !login.findViewById(R.id.get_code_tv).isEnabled()));
        type(login, R.id.pwd_dt, StubServer.smsCode(PHONE));
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.post_bt);

        MainActivity main = next(login);
        assertTrue(SkipUtils.isLogin());
        assertEquals(PHONE, HttpManager.phone);
        click(main, R.id.my_layout);
        assertTrue(until(() -> ((TextView) main.findViewById(R.id.name)).getText().toString().length() > 0
                && !"未登录".contentEquals(((TextView) main.findViewById(R.id.name)).getText())));
    }

    @Test
    public void theLoginScreenAsksForTheAgreementThePhoneAndTheCode() {
        LoginActivity login = loginScreen();
        click(login, R.id.post_bt);
        assertEquals("请勾选协议", toast());
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.post_bt);
        assertEquals("请输入手机号", toast());
        click(login, R.id.get_code_tv);
        assertEquals("请输入手机号", toast());
        type(login, R.id.phone_tv, PHONE);
        click(login, R.id.post_bt);
        assertEquals("请输入验证码", toast());
        assertFalse(SkipUtils.isLogin());
    }

    @Test
    public void theAgreementAndThePrivacyTextOpenFromTheLoginScreen() {
        LoginActivity login = loginScreen();
        until(() -> SkipUtils.getConfig() != null);
        click(login, R.id.yhxy_tv);
        YinXiZhengCeActivity agreement = next(login);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.text)).getText().toString().startsWith("用户协议："));
        click(login, R.id.yszc_tv);
        YinXiZhengCeActivity privacy = next(login);
        assertTrue(((TextView) privacy.findViewById(R.id.text)).getText().toString().startsWith("隐私政策："));
    }

    private static android.view.View shadowOfDialogView(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getView();
    }
}
