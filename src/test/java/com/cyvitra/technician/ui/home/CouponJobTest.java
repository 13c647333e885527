package com.cyvitra.technician.ui.home;

import static com.cyvitra.technician.Screens.*;
import static com.cyvitra.technician.ui.js.BookingJobTest.orderForm;
import static com.cyvitra.technician.ui.js.BookingJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.ui.js.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {
    private static final String PHONE = "13900000501";

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
    }

    @After
    public void tearDown() {
        System.clearProperty("device.position");
    }

    private static void take(Activity coupons, String name) {
        TextView button = row(coupons, name).findViewById(R.id.post_tv);
        assertEquals("立即领取", button.getText().toString());
        button.performClick();
        assertTrue(until(() -> "已领取".equals(((TextView) row(coupons, name).findViewById(R.id.post_tv)).getText().toString())));
    }

    @Test
    public void couponsTakenFromTheListAreMineAndUsableAtBooking() throws Exception {
        MSession.login(PHONE);
        MainActivity main = next(start(WelcomeActivity.class, new Intent()));
        click(main, R.id.youhuijuan_tv);
        Activity coupons = next(main);
        take(coupons, "新人立减券");
        take(coupons, "满200减30");

        click(main, R.id.my_layout);
        click(main, R.id.yhj_tv);
        Activity mine = next(main);
        shown(mine, "新人立减券");
        shown(mine, "满200减30");

        OrderPayActivity order = orderForm(PHONE);
        assertTrue(until(() -> "￥10.0".equals(text(order, R.id.youhuijuan_tv))));
        assertEquals("￥118.0", text(order, R.id.total_money));
        click(order, R.id.youhuijuan_layout);
        Activity usable = next(order);
        clickRow(usable, "新人立减券");
        assertTrue(withText(usable.getWindow().getDecorView(), "满200减30") == null);
        assertTrue(usable.isFinishing());
    }
}
