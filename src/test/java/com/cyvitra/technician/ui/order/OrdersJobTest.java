/*
 * Exercises the customer's Orders tab against the server. order creates a service order through
 * createService and, when asked, marks it paid and has a second account accept it before logging
 * back in as the customer, so each test starts with orders in known states. page reaches into the
 * OrderFragment's ViewPager for the list of one status, and act waits for a button on such a page,
 * clicks it and confirms any dialog it raises. Each test checks the lists on screen first and the
 * server through MSession last.
 */
package com.cyvitra.technician.ui.order;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.Test;

public class OrdersJobTest extends MJob {

    /** An order of 全身推拿 with 李技师 for the logged-in customer; paid and accepted when asked. */
    private static String order(String customer, boolean accepted) throws Exception {
        // Every order books itemId 1 with mechanicId 1; the id is read from the object data
        // returns and handed back as a string.
        String id = data("/app/order/createService", "itemId", "1", "mechanicId", "1", "orderName", "周先生", "orderPhone", customer,
                "orderTime", "2030-01-02 10:00:00", "orderAddress", "郑州市花园路1号", "distance", "900").get("id").getAsString();
        if (accepted) {
            // paySuccess uses the order id as the trade number as well, marking the order paid
            // without going through a payment screen.
            data("/app/order/paySuccess", "orderId", id, "tradeNo", id);
            // Acceptance runs under the other account; the session is switched back to the
            // customer right after, or the tab and later calls would act for the wrong account.
            MSession.login("13800000002");
            data("/app/order/serviceOrder", "orderId", id);
            MSession.login(customer);
        }
        return id;
    }

    /** The Orders tab of the customer with the phone. */
    private void ordersTab(String phone) throws Exception {
        home(phone);
        click(main, R.id.order_layout);
    }

    /** A list page of the Orders tab: 0 all, 1 to pay, 2 to consume, 3 to review. */
    private View page(int index) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                // A fragment's getView is null until its view exists, so page only works after the
                // Orders tab has been opened.
                ViewPager pager = f.getView().findViewById(R.id.viewPager);
                return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
            }
        }
        // Reached only when no OrderFragment is attached, for example when the Orders tab was
        // never clicked.
        throw new IllegalStateException("no orders tab");
    }

    private boolean pageShows(int index, String text) {
        // withText gives null when the page holds no view with the text, which turns it into a yes
        // or no answer.
        return withText(page(index), text) != null;
    }

    /** Clicks the button with the text on the page and confirms the dialog it opens, if any. */
    private void act(int index, String button) {
        // The result of until is not asserted; if the button never shows, withText returns null
        // and the click on the next line fails the test.
        until(() -> pageShows(index, button));
        withText(page(index), button).performClick();
        // Only some actions raise a dialog; checking for null and isShowing lets act serve both
        // kinds.
        if (dialog() != null && dialog().isShowing()) {
            confirm();
        }
        idle();
    }

    @Test
    public void ordersAreListedByStatusWithTheirDetailAndAfterSales() throws Exception {
        MSession.login("13900000301");
        order("13900000301", false);
        String accepted = order("13900000301", true);
        ordersTab("13900000301");
        // One unpaid order shows on page 1 and one accepted order on page 2, while page 0 lists
        // both.
        assertTrue(until(() -> pageShows(1, "待支付") && pageShows(2, "待销费")));
        assertEquals(2, ((RecyclerView) page(0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Each status stays on its own page: page 1 never shows the accepted order's status, and
        // page 3 shows neither order.
        assertFalse(pageShows(1, "待销费") || pageShows(3, "待"));

        tap(withText(page(2), "全身推拿"));
        Activity detail = next(main);
        shown(detail, "订单编号：" + accepted);
        shown(detail, "技师已接单");
        click(detail, R.id.shouhou_tv);
        Activity afterSales = next(detail);
        shown(afterSales, "订单编号：" + accepted);
        click(afterSales, R.id.call_shop);
        // The after-sales call_shop button dials the shop's number, read back from the started
        // intent.
        assertEquals("tel:13800000003", shadowOf(afterSales).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeleted() throws Exception {
        MSession.login("13900000302");
        String id = order("13900000302", false);
        ordersTab("13900000302");
        act(1, "取消订单");
        // A cancelled order leaves page 1 and shows on page 0 as cancelled, which is where its
        // delete button then appears.
        assertTrue(until(() -> pageShows(0, "已取消") && !pageShows(1, "待支付")));
        act(0, "删除订单");
        assertTrue(until(() -> page(0).findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        // The server list for queryType 1 must no longer hold the deleted order's id.
        assertFalse(MSession.call(false, "/app/v2/order/listOrders", HttpManager.getMap("queryType", "1")).contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void aConfirmedOrderIsReviewedWithStarsAndWords() throws Exception {
        MSession.login("13900000303");
        String id = order("13900000303", true);
        ordersTab("13900000303");
        act(2, "确认完成");
        // Confirming moves the order from page 2 to page 3, where the review button is offered.
        act(3, "立即评介");
        AppraiseActivity review = next(main);
        click(review, R.id.post_tv);
        assertEquals("快来写下你的评价吧！", toast());
        ((ViewGroup) review.findViewById(R.id.red_star_3)).getChildAt(3).performClick();
        assertEquals("好", text(review, R.id.text_3));
        // Putting the order id into the text makes the review unique, so the appraiseList check
        // below matches this test's review among the other reviews of mechanic 1.
        type(review, R.id.content, "准时，手法好" + id);
        click(review, R.id.post_tv);
        assertTrue(until(review::isFinishing));
        // Once reviewed, the order leaves page 3 and page 0 offers 再来一单 for it.
        assertTrue(until(() -> pageShows(0, "再来一单") && !pageShows(3, "立即评介")));
        assertTrue(MSession.call(true, "/app/mechanic/manage/appraiseList", HttpManager.getMap("id", "1", "type", "1"))
                .contains("\"content\":\"准时，手法好" + id + "\",\"score\":4"));
    }
}
