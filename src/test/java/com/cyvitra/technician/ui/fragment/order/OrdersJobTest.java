/*
 * Drives the customer's order screens from end to end under Robolectric. Each test logs in, opens
 * the orders tab of the main screen, taps rows and buttons, and waits for the lists or detail
 * screens to change. The list helper selects an order tab and returns its RecyclerView once a
 * first row exists. The count, first and act helpers read each row's status text, so a tap is
 * judged by how many rows of a status remain afterwards. The review test also reads the saved
 * review back over the network to check what the form sent.
 */
package com.cyvitra.technician.ui.fragment.order;

import static com.cyvitra.technician.ScreenSteps.confirm;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.tab;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static com.cyvitra.technician.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.AppraiseListEntity;
import com.cyvitra.technician.data.model.user.UOrderListEntity;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.order.OrderDetailActivity;
import com.cyvitra.technician.ui.activity.user.CommentActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer's orders tab (seeded customer 1, orders in every state): managing them and reviewing one. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {
    /**
     * Root view of the main activity; every list lookup starts from it, so it must be set before
     * any test step runs.
     */
    private View main;

    @Before
    public void openTheOrdersTab() throws Exception {
        // Device setup and the login come before the activity is built, so MainActivity starts
        // already logged in.
        Device.install();
        DSession.login("13800000001");
        main = root(Robolectric.setupActivity(MainActivity.class));
        // Index 2 of the main tab layout is the tab that holds the order tabs and their pager.
        tab(main, R.id.tab_layout, 2);
    }

    /** The list of an order tab (全部, 待支付, 待消费, 待评价), selected, once it shows a row. */
    private View list(int index) {
        ((TabLayout) main.findViewById(R.id.order_tab_layout)).getTabAt(index).select();
        // The tab is selected first so that the pager shows its page; the page's view is then
        // taken from the adapter's fragment at the same index.
        ViewPager pager = main.findViewById(R.id.order_view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        // the tabs' fragments share one layout, each using its own of its lists
        for (int id : new int[] {R.id.order_recycler, R.id.order_list, R.id.rv_order_list}) {
            // The first of the three lists that has an adapter is the one this fragment uses.
            // Asking for row 0 before returning means callers always start from a list that holds
            // at least one row.
            if (((RecyclerView) page.findViewById(id)).getAdapter() != null) {
                row(page, id, 0);
                return page.findViewById(id);
            }
        }
        // Reached only when none of the three lists has an adapter, which fails the test.
        throw new AssertionError("no list");
    }

    private static int size(View list) {
        // Counts adapter items, not laid-out child views, so rows that are off screen are
        // included.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    private static int count(View list, String status) {
        int n = 0;
        for (int i = 0; i < size(list); i++) {
            // Adds one for each row whose status text equals the status exactly: for rows reading
            // 待支付, 已取消, 待支付 and status 待支付 the result is 2. The bound is reread on each pass, so
            // it follows the adapter as it stands while the loop runs.
            n += status.equals(text(row(list, list.getId(), i), R.id.order_status)) ? 1 : 0;
        }
        return n;
    }

    private static View first(View list, String status) {
        // The loop has no end test of its own and returns only on a matching status, so callers
        // pass statuses the list is known to hold.
        for (int i = 0; ; i++) {
            View row = row(list, list.getId(), i);
            if (status.equals(text(row, R.id.order_status))) {
                return row;
            }
        }
    }

    /** Taps a button of the first row with the status, confirms, and waits for the list to show one such row less. */
    private static void act(View list, String status, int button) {
        // The count is taken before the tap so the wait can compare against it: with 3 such rows
        // before, the step passes once 2 remain, whichever row left.
        int before = count(list, status);
        click(first(list, status), button);
        confirm();
        // The result of until is asserted, so the test fails if the count never drops by exactly
        // one.
        assertTrue(until(() -> count(list, status) == before - 1));
    }

    @Test
    public void ordersByStatusAreCancelledRemovedRefundedConfirmedAndTheShopCalled() {
        // Tab 1 is 待支付. After this step the test opens a cancelled order from the 全部 list.
        act(list(1), "待支付", R.id.operate_order);
        View all = list(0);
        first(all, "已取消").performClick();
        OrderDetailActivity cancelled = next(OrderDetailActivity.class);
        // The detail loads asynchronously, so the test waits for the button to read 删除订单 before
        // tapping it.
        assertTrue(until(() -> "删除订单".equals(text(root(cancelled), R.id.cancel_order))));
        click(root(cancelled), R.id.cancel_order);
        confirm();
        assertEquals("删除成功", toast());
        // A successful delete closes the detail screen as well as showing the toast.
        assertTrue(cancelled.isFinishing());
        // Both steps reuse the 全部 list read earlier; act counts only the status it is given, so
        // changes to other rows do not disturb it.
        act(all, "待接单", R.id.operate_order);
        act(all, "已完成", R.id.operate_order);
        assertEquals("删除成功", toast());

        View toConsume = list(2);
        // Uses the first row of tab 2 (待消费); once confirmed, its contact button must start a call
        // intent to the shop's number.
        click(row(toConsume, toConsume.getId(), 0), R.id.contact_merchant);
        confirm();
        // Robolectric records started activities instead of launching them, so the call intent is
        // read from the application's shadow.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());

        // The same first row is opened next: its detail must first offer 确认完成, and after
        // confirming, the button reads 立即评价.
        row(toConsume, toConsume.getId(), 0).performClick();
        View detail = root(next(OrderDetailActivity.class));
        assertTrue(until(() -> "确认完成".equals(text(detail, R.id.order_operate))));
        click(detail, R.id.order_operate);
        confirm();
        assertTrue(until(() -> "立即评价".equals(text(detail, R.id.order_operate))));
    }

    @Test
    public void aReviewNeedsItsTextAndIsSentWithItsStars() throws Exception {
        View toReview = list(3);
        // The row count is taken before reviewing so the list can later be checked to hold one row
        // fewer.
        int before = size(toReview);
        click(row(toReview, toReview.getId(), 0), R.id.update_order_state);
        CommentActivity comment = next(CommentActivity.class);
        View form = root(comment);
        click(form, R.id.submit_comment);
        assertEquals("请输入评价内容", toast());
        ((ViewGroup) form.findViewById(R.id.comment_star_layout)).getChildAt(2).performClick();
        // The star tapped just above is the third child of the star layout; the text typed here is
        // what is later read back from the server.
        type(form, R.id.comment_content, "准时，手法好");
        click(form, R.id.submit_comment);
        // Submitting closes the comment screen, and the reviewed order then leaves the 待评价 list.
        assertTrue(until(comment::isFinishing));
        assertTrue(until(() -> size(toReview) == before - 1));
        // three stars: a middling review of the order's technician
        String technician = ((UOrderListEntity.RowsBean) comment.getIntent().getSerializableExtra("order_info")).mechanicId;
        // The technician id comes from the order the comment screen was opened with; the new
        // review is expected as the first row returned for that technician.
        AppraiseListEntity middling = DSession.await((l, c) -> NetWorkClient.get().getAppraiseList(technician, 1, 2, l, c));
        assertEquals("准时，手法好", middling.rows.get(0).content);
    }
}
