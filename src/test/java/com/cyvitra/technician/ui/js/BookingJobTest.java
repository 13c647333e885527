/*
 * Takes a customer from a technician's page to the order form and covers the address, time,
 * contact, coupon and payment steps. orderForm opens home for a phone, opens the technician page
 * and taps 预约 on one service. pickTime fills in the time through the time screen. The tests then
 * fill the form in the order its checks run, and read the toasts or totals it shows. The first
 * test carries a new address from the map screen back into the form, and ends with the server
 * still holding the order at status 0 after the payment is cancelled.
 */
package com.cyvitra.technician.ui.js;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so the whole day of time slots is laid out at once. */
@Config(qualifiers = "h1000dp")
public class BookingJobTest extends MJob {

    @Before
    public void inZhengzhou() {
        // The map place picked in the first test reads as this located address.
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
    }

    /** Logged in as the phone: 李技师's page, 预约 on 全身推拿: the order form. */
    private OrderPayActivity orderForm(String phone) throws Exception {
        home(phone);
        JSDetailActivity page = technicianPage();
        // The booking button sits in the row that shows the service name, so the row is found by
        // its text rather than by its position.
        row(page, "全身推拿").findViewById(R.id.list_post_tv).performClick();
        return next(page);
    }

    private static void pickTime(OrderPayActivity order) {
        click(order, R.id.select_time_layout);
        Activity times = next(order);
        // date_2 and the 10:00 slot are fixed choices; the tall screen config lays out the whole
        // day, so the 10:00 row exists as a view.
        click(times, R.id.date_2);
        clickRow(times, "10:00");
        // The form's time text ends with the chosen slot, with the date ahead of it.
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
        // The map search is asynchronous; the test waits for exactly one place before picking it.
        assertTrue(until(() -> places.getCount() == 1));
        // performItemClick needs a row view, so one is built from the adapter for position 0.
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        click(map, R.id.tv_submit);
        // returnResult hands the map screen's result back to the add screen, which then shows the
        // picked address.
        returnResult(add, map);
        assertEquals("郑州市金水区花园路1号", text(add, R.id.address_et));
        type(add, R.id.name_et, "周先生");
        type(add, R.id.phone_et, "13900000201");
        type(add, R.id.houseNumber, "6号楼101");
        click(add, R.id.post_tv);
        clickRow(addresses, "6号楼101");
        // The form joins the map address and the house number with no separator.
        assertEquals("郑州市金水区花园路1号6号楼101", text(order, R.id.select_address));
        // Waits for a fare whose first digit is 1 to 9: ￥12.5 passes, ￥0.0 does not.
        assertTrue(until(() -> text(order, R.id.fare_money).matches("￥[1-9][0-9.]*")));
        assertTrue(text(order, R.id.distance_tv).endsWith("km"));

        pickTime(order);
        type(order, R.id.my_name_tv, "周先生");
        click(order, R.id.post_tv);
        PayActivity pay = next(order);
        // The pay screen shows 128.0, the price at which the service is booked here.
        assertEquals("128.0", text(pay, R.id.amount_tv));
        assertTrue(until(() -> pay.findViewById(R.id.zfb_layout).isShown() && pay.findViewById(R.id.weixin_layout).isShown()));
        click(pay, R.id.weixin_layout);
        click(pay, R.id.post_tv);
        // idle lets the first payment attempt settle before the second choice is tried.
        idle();
        click(pay, R.id.zfb_layout);
        click(pay, R.id.post_tv);
        awaitToast("支付取消");
        // The order id comes from the pay screen's intent; after the cancelled payment, the
        // server's detail for that order must still carry status 0.
        assertTrue(MSession.call(true, "/app/order/detail", HttpManager.getMap("orderId", pay.getIntent().getStringExtra("order_id")))
                .contains("\"status\":0"));
    }

    @Test
    public void theOrderFormAsksForAddressTimeAndContact() throws Exception {
        // This customer already has a saved address, so the address step only needs a tap on its
        // row.
        OrderPayActivity order = orderForm("13800000001");
        click(order, R.id.post_tv);
        assertEquals("请选择地址", toast());
        click(order, R.id.select_address_layout);
        clickRow(next(order), "3号楼201");
        click(order, R.id.post_tv);
        assertEquals("请选择时间", toast());
        pickTime(order);
        // The name is cleared explicitly so that the check sees it empty, whatever the form put
        // there.
        type(order, R.id.my_name_tv, "");
        click(order, R.id.post_tv);
        assertEquals("请输入联系人姓名", toast());
        type(order, R.id.my_name_tv, "小王");
        // The phone is likewise cleared after a name is given, so the phone check is the one that
        // fires.
        type(order, R.id.my_phone_tv, "");
        click(order, R.id.post_tv);
        assertEquals("请输入联系人手机号码", toast());
    }

    @Test
    public void couponsTakenFromTheListAreMineAndTheUsableOnesOfferedAtBooking() throws Exception {
        home("13900000501");
        click(main, R.id.youhuijuan_tv);
        Activity coupons = next(main);
        for (String coupon : new String[]{"新人立减券", "满200减30"}) {
            // Each coupon must start unclaimed and must read 已领取 once its button is tapped and the
            // claim returns.
            assertEquals("立即领取", text(coupons, coupon, R.id.post_tv));
            row(coupons, coupon).findViewById(R.id.post_tv).performClick();
            assertTrue(until(() -> "已领取".equals(text(coupons, coupon, R.id.post_tv))));
        }
        click(main, R.id.my_layout);
        click(main, R.id.yhj_tv);
        Activity mine = next(main);
        // Both claimed coupons then appear in the user's own coupon list.
        shown(mine, "新人立减券");
        shown(mine, "满200减30");

        OrderPayActivity order = orderForm("13900000501");
        // The form offers the claimed 新人立减券 at ￥10.0, and the total drops from 128.0 to ￥118.0,
        // that is 128.0 − 10.0.
        assertTrue(until(() -> "￥10.0".equals(text(order, R.id.youhuijuan_tv))));
        assertEquals("￥118.0", text(order, R.id.total_money));
        click(order, R.id.youhuijuan_layout);
        Activity usable = next(order);
        // 满200减30 was claimed, yet it is left off this order's usable list.
        assertTrue(withText(usable.getWindow().getDecorView(), "满200减30") == null);
        clickRow(usable, "新人立减券");
        // Picking a coupon closes the list at once.
        assertTrue(usable.isFinishing());
    }

    /** The text of the view with the id in the list row that shows the row text. */
    private static String text(Activity activity, String row, int id) {
        // Overloads Screens.text with a row lookup: the row is found by the text it shows, then
        // the view with the id inside that row is read.
        return ((android.widget.TextView) row(activity, row).findViewById(id)).getText().toString();
    }
}
