/*
 * Tests the merchant main screen: the shop dashboard, the order tabs, reviews, shop information
 * and switching roles. openAsMerchant signs in with role "b" and stores the main activity and its
 * decor view in fields, so each test must call it before using main or screen. status() reads an
 * order's status back from the server, so order actions are checked by what the server stored.
 */
package com.cyvitra.technician.merchant;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.order.OrderDetailActivity;
import com.cyvitra.technician.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    private Activity main;
    private View screen;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        // The stored config is reset before every test; the privacy test later waits for a config
        // to be present before opening its screen.
        SkipUtils.setConfig("");
    }

    private void openAsMerchant() throws Exception {
        main = welcome("13800000003", "b");
        // Signing in with role "b" must land on MerchantMainActivity; the other tests rely on this
        // screen's views.
        assertEquals(MerchantMainActivity.class, main.getClass());
        screen = main.getWindow().getDecorView();
    }

    private static int status(String order) throws Exception {
        return data("/app/order/detail", "orderId", order).get("status").getAsInt();
    }

    @Test
    public void theDashboardShowsTheShop() throws Exception {
        openAsMerchant();
        await(() -> "郑州康体健康管理有限公司".equals(text(screen, R.id.name)));
        // The counts are compared with the switchMerchant reply itself rather than fixed numbers,
        // so other tests' orders and technicians do not break the check.
        assertEquals("技师人数：" + data("/app/order/switchMerchant").get("mechanicCount") + "人", text(screen, R.id.mechanicCount));
        assertEquals("订单数量：" + data("/app/order/switchMerchant").get("orderCount") + "单", text(screen, R.id.orderCount));
    }

    @Test
    public void paidOrdersAreServedOrRefunded() throws Exception {
        // Two paid orders are created so that the to-accept list has at least two rows.
        String served = paidOrder(), refunded = paidOrder();
        openAsMerchant();
        click(main, R.id.order_layout);
        ViewPager tabs = main.findViewById(R.id.viewPager);
        RecyclerView toAccept = tabs.getChildAt(0).findViewById(R.id.recyclerView), all = tabs.getChildAt(3).findViewById(R.id.recyclerView);
        await(() -> rows(toAccept).size() > 1 && rows(all).size() > 0);
        assertEquals("待接单", text(rows(all).get(0), R.id.tv_state));
        // Row 0 is the order created second, so the list shows the newest order first. Tapping
        // post_2 refunds that order and sets its status to 4.
        click(rows(toAccept).get(0).findViewById(R.id.post_2));
        awaitToast("操作成功");
        assertEquals(4, status(refunded));
        // The refunded order leaves the list, so row 0 is now the other order, and post_1 accepts
        // it with status 2.
        click(rows(toAccept).get(0).findViewById(R.id.post_1));
        awaitToast("操作成功");
        assertEquals(2, status(served));
    }

    @Test
    public void reviewsAreListedWithTheirOrders() throws Exception {
        openAsMerchant();
        click(main, R.id.pinjiazhongxin);
        Activity reviews = next(main);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        await(() -> rows(list).size() > 0);
        // The seeded review is found by its content rather than by position, and get() fails the
        // test if it is missing.
        View seeded = rows(list).stream().filter(r -> text(r, R.id.content).equals("手法专业，准时上门。")).findFirst().get();
        assertEquals("2024-05-01", text(seeded, R.id.createTime));
        click(seeded.findViewById(R.id.order));
        // Tapping the review's order starts OrderDetailActivity.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(reviews).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShopsInformationInviteCodeAndPrivacyTextAreShown() throws Exception {
        openAsMerchant();
        click(main, R.id.my_layout);
        // The merchant's invite code is the same code that technicians use to join the shop in the
        // other tests.
        await(() -> "KT2020".equals(text(screen, R.id.inviteCode)));
        click(main, R.id.shop_info);
        Activity info = next(main);
        await(() -> "康体养生馆".equals(text(info.getWindow().getDecorView(), R.id.showName)));
        assertEquals("张三", text(info.getWindow().getDecorView(), R.id.legalPerson));

        // The privacy screen shows text from the loaded config, so the test waits until the config
        // is present before opening that screen.
        await(() -> SkipUtils.getConfig() != null);
        click(main, R.id.yinxizhengce);
        Activity privacy = next(main);
        assertEquals(SkipUtils.getConfig().getData().getPrivacyAgreement(), text(privacy.getWindow().getDecorView(), R.id.text));
        assertTrue(text(privacy.getWindow().getDecorView(), R.id.text).startsWith("隐私政策"));
    }

    @Test
    public void theMerchantSwitchesBackToCustomer() throws Exception {
        openAsMerchant();
        click(main, R.id.my_layout);
        click(main, R.id.qiehuanyonghu);
        confirm();
        assertEquals("a", SkipUtils.getRoles());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
