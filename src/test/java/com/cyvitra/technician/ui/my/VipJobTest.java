package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.ui.js.PayActivity;
import com.cyvitra.technician.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class VipJobTest {

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
    }

    @Test
    public void aVipKindIsOrderedAfterTheAgreementAndItsPayScreenStaysUnpaid() throws Exception {
        MSession.login("13900000701");
        MainActivity main = next(start(WelcomeActivity.class, new Intent()));
        click(main, R.id.my_layout);
        assertTrue(until(() -> SkipUtils.getUserInfo() != null && SkipUtils.getConfig() != null
                && "立即开通".contentEquals(((TextView) main.findViewById(R.id.vip_tv)).getText())));
        click(main, R.id.vip_tv);
        OpenVipActivity vip = next(main);
        shown(vip, "VIP月卡");
        shown(vip, "VIP年卡");
        click(vip, R.id.vip_xy_tv);
        Activity agreement = next(vip);
        shown(agreement, "会员服务协议：");

        click(vip, R.id.post_bt);
        assertEquals("请勾选同意协议", toast());
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        click(vip, R.id.post_bt);
        assertEquals("请选择会员充值类型", toast());
        clickRow(vip, "VIP季卡");
        click(vip, R.id.post_bt);
        PayActivity pay = next(vip);
        assertEquals("68.0", ((TextView) pay.findViewById(R.id.amount_tv)).getText().toString());
        assertTrue(until(() -> pay.findViewById(R.id.zfb_layout).isShown()));
        click(pay, R.id.zfb_layout);
        click(pay, R.id.post_tv);
        assertTrue(until(() -> "支付取消".equals(toast())));
        assertTrue(MSession.call(true, "/app/order/myInfo", new HashMap<>()).contains("\"vip\":false"));
    }
}
