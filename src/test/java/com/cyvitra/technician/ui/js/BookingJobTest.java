package com.cyvitra.technician.ui.js;

import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so the whole day of time slots is laid out at once. */
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {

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

    /** Logged in as the phone: the home, 李技师's page, 预约 on 全身推拿: the order form. */
    static OrderPayActivity orderForm(String phone) throws Exception {
        MSession.login(phone);
        MainActivity main = next(start(WelcomeActivity.class, new Intent()));
        until(() -> SkipUtils.getUserInfo() != null);
        clickRow(main, "李技师");
        JSDetailActivity page = next(main);
        if (dialog() != null && dialog().isShowing()) {
            dialog().findViewById(R.id.bt).performClick();
        }
        row(page, "全身推拿").findViewById(R.id.list_post_tv).performClick();
        return next(page);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void pickTime(OrderPayActivity order) {
        click(order, R.id.select_time_layout);
        Activity times = next(order);
        click(times, R.id.date_2);
        clickRow(times, "10:00");
        assertTrue(text(order, R.id.select_time).endsWith(" 10:00"));
    }

    @Test
    public void anOrderWithAMapAddressATimeAndTheTaxiFareGoesToThePayScreenWhichStaysUnpaid() throws Exception {
        OrderPayActivity order = orderForm("13900000201");
        click(order, R.id.select_address_layout);
        Activity addresses = next(order);
        click(addresses, R.id.add_tv);
        Activity add = next(addresses);
        click(add, R.id.address_et);
        Activity map = next(add);
        ListView places = map.findViewById(R.id.listview);
        assertTrue(until(() -> places.getCount() == 1));
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        click(map, R.id.tv_submit);
        returnResult(add, map);
        assertEquals("郑州市金水区花园路1号", text(add, R.id.address_et));
        type(add, R.id.name_et, "周先生");
        type(add, R.id.phone_et, "13900000201");
        type(add, R.id.houseNumber, "6号楼101");
        click(add, R.id.post_tv);
        clickRow(addresses, "6号楼101");
        assertEquals("郑州市金水区花园路1号6号楼101", text(order, R.id.select_address));
        assertTrue(until(() -> !"￥0.0".equals(text(order, R.id.fare_money)) && text(order, R.id.fare_money).startsWith("￥")));
        assertTrue(text(order, R.id.distance_tv).endsWith("km"));

        pickTime(order);
        type(order, R.id.my_name_tv, "周先生");
        click(order, R.id.post_tv);
        PayActivity pay = next(order);
        assertEquals("128.0", text(pay, R.id.amount_tv));
        String id = pay.getIntent().getStringExtra("order_id");
        assertTrue(until(() -> pay.findViewById(R.id.zfb_layout).isShown() && pay.findViewById(R.id.weixin_layout).isShown()));
        click(pay, R.id.weixin_layout);
        click(pay, R.id.post_tv);
        settle();
        click(pay, R.id.zfb_layout);
        click(pay, R.id.post_tv);
        assertTrue(until(() -> "支付取消".equals(toast())));
        assertTrue(MSession.call(true, "/app/order/detail", HttpManager.getMap("orderId", id, "queryType", "1")).contains("\"status\":0"));
    }

    @Test
    public void theOrderFormAsksForAddressTimeAndContact() throws Exception {
        OrderPayActivity order = orderForm("13800000001");
        click(order, R.id.post_tv);
        assertEquals("请选择地址", toast());
        click(order, R.id.select_address_layout);
        Activity addresses = next(order);
        clickRow(addresses, "3号楼201");
        click(order, R.id.post_tv);
        assertEquals("请选择时间", toast());
        pickTime(order);
        type(order, R.id.my_name_tv, "");
        click(order, R.id.post_tv);
        assertEquals("请输入联系人姓名", toast());
        type(order, R.id.my_name_tv, "小王");
        type(order, R.id.my_phone_tv, "");
        click(order, R.id.post_tv);
        assertEquals("请输入联系人手机号码", toast());
    }
}
