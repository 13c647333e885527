/*
 * Walks a booking from a recommended service item to the payment screen. Setup logs in, sets a
 * device position, opens the first item's order form and keeps both the activity and its root
 * view. pay() taps the pay button and returns the toast, which shows which required field is still
 * missing. pick() taps a row in a picker screen and hands that screen's result back to the order
 * activity. The test fills the fields in the order the form checks them: technician, time,
 * address, contact, phone, then coupon.
 */
package com.cyvitra.technician.ui.activity.order;

import static com.cyvitra.technician.Screens.returnResult;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.started;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static com.cyvitra.technician.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.home.ProjectRecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Booking a service item (technician, time, address, coupon) and reaching the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {
    private OrderConfigActivity order;
    private View form;

    @Before
    public void openARecommendedItem() throws Exception {
        Device.install();
        // The comma-separated value holds coordinates followed by province, city, district, street
        // and number. clearPosition removes it after each test, so it does not carry into other
        // tests.
        System.setProperty("device.position", "31.2304,121.4737,上海市,上海市,黄浦区,南京东路,1号");
        DSession.login("13800000001");
        View home = root(Robolectric.setupActivity(MainActivity.class));
        click(home, R.id.project_recommend);
        View items = root(next(ProjectRecommendActivity.class));
        // The order button in row 0 of the recommended list opens the form, and setup checks that
        // this first item is the one the test expects.
        click(row(items, R.id.mRecycler, 0), R.id.submit_order);
        order = next(OrderConfigActivity.class);
        form = root(order);
        assertEquals("中式推拿", text(form, R.id.confirm_order_project_name));
    }

    @After
    public void clearPosition() {
        System.clearProperty("device.position");
    }

    @Test
    public void eachMissingFieldIsAskedForThenTheBookingReachesThePaymentScreenWhichAnswersUnpaid() {
        // With nothing chosen, the technician is the first field the pay button asks for.
        assertEquals("请选择技师", pay());
        click(form, R.id.select_technician);
        pick(next(SelectTechnicianActivity.class), R.id.technician_recycler, 0);
        // the technician's detail arrives from the server before a time can be chosen
        assertTrue(until(() -> {
            // The tap is repeated inside until, so the test fails if no screen ever starts from
            // the time field.
            click(form, R.id.select_time);
            return started();
        }));
        // The time check comes right after the technician check, so a technician alone is not
        // enough to pay.
        assertEquals("请选择服务时间", pay());
        Activity times = next(SelectTimeActivity.class);
        click(root(times), R.id.submit);
        // Submitting the time picker with no slot chosen is refused with its own toast, and the
        // picker stays open.
        assertEquals("请选择时间", toast());
        click(root(times), R.id.date_2_layout);
        int slot = 0;
        // The loop has no upper bound, so it relies on the chosen date having a "12:00" slot in
        // its list.
        while (!"12:00".equals(text(row(root(times), R.id.recyclerView, slot), R.id.time))) {
            slot++;
        }
        row(root(times), R.id.recyclerView, slot).performClick();
        click(root(times), R.id.submit);
        returnResult(order, times);
        // Only the text from index 11 on is compared, which leaves just the time part of the
        // appointment field.
        assertEquals("12:00", text(form, R.id.appointment_time).substring(11));

        assertEquals("请选择服务地址", pay());
        click(form, R.id.select_address);
        pick(next(SelectAddressActivity.class), R.id.address_recycler, 0);
        // Picking the first saved address also fills the contact name, which the next steps clear
        // and restore to reach each contact check.
        assertEquals("王小明", text(form, R.id.person_name));
        type(form, R.id.person_name, "");
        assertEquals("请输入联系人", pay());
        type(form, R.id.person_name, "王小明");
        type(form, R.id.number, "");
        assertEquals("请输入手机号码", pay());
        // Seven digits are refused by the format check, which runs after the empty check above.
        type(form, R.id.number, "1380000");
        assertEquals("请输入正确手机号码", pay());
        type(form, R.id.number, "13800000001");
        click(form, R.id.get_you_hui_quan_layout);
        pick(next(GetDiscountCouponActivity.class), R.id.coupon_recycler, 0);
        // The total is read after the coupon is applied; the payment screen must show the same
        // amount.
        assertEquals("178.0元", text(form, R.id.total_cost));

        click(form, R.id.immediate_payment);
        OrderPaymentActivity payment = next(OrderPaymentActivity.class);
        assertEquals("178.0元", text(root(payment), R.id.payment_amount));
        click(root(payment), R.id.payment_ali);
        // The Alipay option answers "cancelled" in this run, and the payment screen stays open
        // instead of finishing.
        assertEquals("支付取消", toast());
        assertFalse(payment.isFinishing());
    }

    /**
     * Returns the toast shown after one tap on the pay button, which names the first field still
     * missing.
     */
    private String pay() {
        click(form, R.id.immediate_payment);
        return toast();
    }

    /** Taps row `position` of a picker's list and hands its answer back to the order form. */
    private void pick(Activity picker, int listId, int position) {
        row(root(picker), listId, position).performClick();
        returnResult(order, picker);
    }
}
