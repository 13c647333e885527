/*
 * Exercises the customer's Me tab and the screens it opens. me() logs in the given number, sets up
 * a new MainActivity and switches to tab 3. Each test opens further screens through next and
 * passes results back to their callers with returnResult. Each test uses its own phone number, and
 * the role and log-out tests call me() again partway through to start over with another number.
 * call() checks the number in the dial intent after its dialog is confirmed. pick() answers the
 * picture picker by calling its listener directly, and HomeJobTest reuses it for uploads.
 */
package com.cyvitra.technician.ui.fragment;

import static com.cyvitra.technician.ScreenSteps.confirm;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.returnResult;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.tab;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static com.cyvitra.technician.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.data.model.user.UserInfoEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.home.CouponCenterActivity;
import com.cyvitra.technician.ui.activity.order.AddAddressActivity;
import com.cyvitra.technician.ui.activity.order.UserAddressLocationActivity;
import com.cyvitra.technician.ui.activity.user.AboutMeActivity;
import com.cyvitra.technician.ui.activity.user.CustomerAddressActivity;
import com.cyvitra.technician.ui.activity.user.EditUserNicknameActivity;
import com.cyvitra.technician.ui.activity.user.UserProfileActivity;
import com.cyvitra.technician.ui.activity.user.MyCouponActivity;
import com.cyvitra.technician.ui.activity.user.VipActivity;
import com.cyvitra.technician.ui.activity.user.VipPaymentActivity;
import com.cyvitra.technician.ui.activity.shopenter.ShopEnterWriteActivity;
import com.cyvitra.technician.ui.merchant.MerchantMainActivity;
import com.cyvitra.technician.ui.technician.TechnicianMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The customer's "Me" tab and what it opens: addresses, coupons, profile, VIP, service call, about, role switch, log-out. */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {
    /**
     * Replaced by each call to me(), so after a second login, main and screen point at the new
     * main screen.
     */
    private MainActivity main;
    private View screen;

    @Before
    public void setUp() throws Exception {
        Device.install();
        System.setProperty("device.position", "31.2304,121.4737,上海市,上海市,黄浦区,南京东路,1号");
    }

    @After
    public void clearPosition() {
        System.clearProperty("device.position");
    }

    /** The phone logged in and the app's main screen on its Me tab. */
    private void me(String phone) throws Exception {
        DSession.login(phone);
        main = Robolectric.setupActivity(MainActivity.class);
        screen = root(main);
        // Tab index 3 is the Me tab. Tests that need the service tab or the home tab switch to it
        // from here.
        tab(screen, R.id.tab_layout, 3);
    }

    @Test
    public void anAddressIsAddedFromTheMapEditedAndDeleted() throws Exception {
        me("13700000003");
        click(screen, R.id.me_user_address);
        CustomerAddressActivity addresses = next(CustomerAddressActivity.class);
        click(root(addresses), R.id.add_address);
        AddAddressActivity add = next(AddAddressActivity.class);
        View form = root(add);
        click(form, R.id.post_tv);
        // An address form saved without a map location is refused before the house number, name
        // and phone are checked.
        assertEquals("请选择服务地址", toast());
        click(form, R.id.address_et);
        UserAddressLocationActivity map = next(UserAddressLocationActivity.class);
        ListView places = map.findViewById(R.id.listview);
        // The list of places fills in after the map screen opens, so a non-empty list is awaited
        // before its first entry is tapped.
        assertTrue(until(() -> places.getCount() > 0));
        places.performItemClick(places, 0, 0);
        // The toolbar's right button confirms the place, and the map's result fills the address
        // field back on the form.
        click(root(map), R.id.toolbar_right_tv);
        returnResult(add, map);
        // The chosen place starts with the city from the position set in setup.
        assertTrue(text(form, R.id.address_et).startsWith("上海市"));
        type(form, R.id.houseNumber, "1201");
        type(form, R.id.name_et, "王小明");
        type(form, R.id.phone_et, "13700000003");
        click(form, R.id.post_tv);
        // The form closes itself only after the save succeeds, so the list screen is given its
        // result only once this holds.
        assertTrue(until(add::isFinishing));
        returnResult(addresses, add);
        View list = root(addresses);
        assertEquals("王小明", text(row(list, R.id.address_recycler, 0), R.id.related_name));

        click(row(list, R.id.address_recycler, 0), R.id.edit_address);
        AddAddressActivity edit = next(AddAddressActivity.class);
        type(root(edit), R.id.name_et, "王大明");
        click(root(edit), R.id.post_tv);
        assertTrue(until(edit::isFinishing));
        returnResult(addresses, edit);
        // The list reloads after the edit result arrives, so the new name is awaited rather than
        // read at once.
        assertTrue(until(() -> "王大明".equals(text(row(list, R.id.address_recycler, 0), R.id.related_name))));

        // A long press on a row asks to delete it. Confirming removes the only address, which
        // leaves the list empty.
        row(list, R.id.address_recycler, 0).performLongClick();
        confirm();
        assertEquals("删除成功", toast());
        assertTrue(until(() -> list.findViewById(R.id.empty_view_layout).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aCouponTakenInTheCouponCentreIsListedAmongMineUnused() throws Exception {
        me("13700000004");
        // The coupon centre tile is on the home tab, tab 0. The test returns to tab 3 later to
        // find its own coupons.
        tab(screen, R.id.tab_layout, 0);
        click(screen, R.id.coupon_center);
        View centre = root(next(CouponCenterActivity.class));
        click(row(centre, R.id.coupon_recycler, 0), R.id.get_coupon);
        assertEquals("领取成功", toast());
        // Once taken, the coupon's row shows its "got" mark instead of allowing another take.
        assertTrue(until(() -> row(centre, R.id.coupon_recycler, 0).findViewById(R.id.coupon_got).getVisibility() == View.VISIBLE));

        tab(screen, R.id.tab_layout, 3);
        click(screen, R.id.me_user_coupon);
        View mine = root(next(MyCouponActivity.class));
        // Page 0 of the coupon pager holds the unused coupons, and that page's fragment view is
        // read through the pager's adapter.
        View unused = ((FragmentPagerAdapter) ((ViewPager) mine.findViewById(R.id.my_coupon_view_pager)).getAdapter()).getItem(0).getView();
        assertEquals("满100元可用", text(row(unused, R.id.coupon_recycler, 0), R.id.coupon_range));
    }

    @Test
    public void aVipPlanNeedsTheAgreementAndItsPaymentAnswersUnpaid() throws Exception {
        me("13700000005");
        click(screen, R.id.me_open_vip);
        View vip = root(next(VipActivity.class));
        // The season plan is chosen, and the payment screen must show its price of 168.0.
        click(vip, R.id.season_card);
        click(vip, R.id.submit);
        // Submitting without the agreement box ticked is refused.
        assertEquals("请勾选会员服务协议和隐私政策", toast());
        click(vip, R.id.checkbox);
        click(vip, R.id.submit);
        VipPaymentActivity payment = next(VipPaymentActivity.class);
        assertEquals("168.0元", text(root(payment), R.id.payment_amount));
        click(root(payment), R.id.payment_ali);
        assertEquals("支付取消", toast());
        // A cancelled payment leaves the VIP payment screen open.
        assertFalse(payment.isFinishing());
    }

    @Test
    public void customerServiceIsCalledFromTheServiceTabAndFromMeAndAboutShowsBothNumbers() throws Exception {
        me("13700000006");
        // On the service tab, tab 1, the call dialog appears without a tap, and call() waits for
        // it to show.
        tab(screen, R.id.tab_layout, 1);
        assertEquals("tel:4000000001", call());
        click(screen, R.id.me_call_customer);
        // The Me tab dials a different number from the service tab, and the about screen must show
        // both.
        assertEquals("tel:4000000002", call());
        click(screen, R.id.me_about_me);
        View about = root(next(AboutMeActivity.class));
        assertTrue(until(() -> "4000000001".equals(text(about, R.id.customer_phone)) && "4000000002".equals(text(about, R.id.business_phone))));
    }

    @Test
    public void theRoleSwitchOpensTheTechniciansOrTheMerchantsScreenOnceJoined() throws Exception {
        // Each number holds a different role: this one has joined as a technician, the next as a
        // merchant, and the third is still under review.
        me("13800000002");
        click(screen, R.id.me_change_technician);
        confirm();
        next(TechnicianMainActivity.class);
        // The stored role follows the switch: "T" for the technician screen and "M" for the
        // merchant screen.
        assertEquals("T", UserLogin.get().getCurrentRole());

        me("13800000003");
        click(screen, R.id.me_change_merchant);
        confirm();
        next(MerchantMainActivity.class);
        assertEquals("M", UserLogin.get().getCurrentRole());

        me("13800000004");
        click(screen, R.id.me_change_merchant);
        // A merchant application still under review gets a toast and no confirm dialog, so no
        // screen is started.
        assertEquals("正在审核中～～", toast());
    }

    @Test
    public void loggingOutAndAnExpiredSessionBothLeadBackToTheLoginScreen() throws Exception {
        me("13800000001");
        click(screen, R.id.me_login_out);
        confirm();
        next(LoginActivity.class);
        // Log-out clears the stored login state as well as opening the login screen.
        assertFalse(UserLogin.get().getLoginState());

        me("13800000001");
        // The token is overwritten locally, and the next screen that makes a request, the address
        // list, is sent on to the login screen.
        UserLogin.get().setToken("expired");
        click(screen, R.id.me_user_address);
        next(CustomerAddressActivity.class);
        next(LoginActivity.class);
        assertFalse(UserLogin.get().getLoginState());
    }

    @Test
    public void theProfileTakesANicknameASexAndAnUploadedAvatar() throws Exception {
        me("13700000007");
        click(screen, R.id.see_user_info);
        UserProfileActivity profile = next(UserProfileActivity.class);
        View form = root(profile);
        click(form, R.id.nickName_layout);
        EditUserNicknameActivity nickname = next(EditUserNicknameActivity.class);
        // A nickname of only a space is refused like an empty one.
        type(root(nickname), R.id.nickname, " ");
        click(root(nickname), R.id.save);
        assertEquals("请输入昵称", toast());
        type(root(nickname), R.id.nickname, "阿明");
        click(root(nickname), R.id.save);
        returnResult(profile, nickname);
        assertEquals("阿明", text(form, R.id.nickName));
        // Choosing "female" is saved as sex 1, which the server check below confirms.
        click(form, R.id.female);
        // The picker needs 0.8 s between two openings, the same wait that picture() in HomeJobTest
        // uses.
        Thread.sleep(800);
        click(form, R.id.update_avatar);
        pick("me.jpg", new byte[] {1, 2, 3});

        // The avatar upload sets a head URL ending in ".jpg", and this URL is awaited because the
        // upload finishes after the pick.
        assertTrue(until(() -> UserLogin.get().getHeadUrl() != null && UserLogin.get().getHeadUrl().endsWith(".jpg")));
        // The profile is read back from the server through the app's own client, so nickname, sex
        // and avatar are checked as stored and not just as shown.
        UserInfoEntity.DataBean me = DSession.<UserInfoEntity>await((l, c) -> NetWorkClient.get().getUserInfo(l, c)).data;
        assertEquals("阿明", me.nickName);
        assertEquals(1, me.sex);
        assertEquals(UserLogin.get().getHeadUrl(), me.avatar);
    }

    /** The number the app dials once its call dialog is confirmed. */
    private static String call() {
        // The call dialog can show after the tap returns, so the check waits until there is a
        // latest dialog and it is showing.
        assertTrue(until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        confirm();
        // The call intent is read from the application, not from a single activity, and it must
        // use ACTION_CALL instead of only opening the dialler.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getDataString();
    }

    /** Gives the picture picker's answer, a new file of that name and content, to the screen that opened it. */
    static void pick(String name, byte[] content) throws Exception {
        // The file goes into the app's cache directory under the given name, so a second pick with
        // the same name writes over the first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The listener is a static field of PictureSelectionConfig, so a screen must already have
        // opened the picker before this call; the picked file is passed in as a one-item list.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }
}
