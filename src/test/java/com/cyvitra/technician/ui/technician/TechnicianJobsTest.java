/*
 * Robolectric tests that start the app as a seeded staff member with the saved role "T", drive the
 * technician screens through the Screens and ScreenSteps helpers, and then check what the server
 * now holds. Each check reads the server again through NetWorkClient: me() and waitingOrders()
 * wrap a callback-style call in DSession.await so it returns a value. Because of this, a test
 * proves that a change was saved, not just that the screen shows it. The open() and edit() helpers
 * each begin a fresh start as OTHER and store the started screen in main.
 */
package com.cyvitra.technician.ui.technician;

import static com.cyvitra.technician.ScreenSteps.await;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.Device;
import com.cyvitra.technician.DStaff;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ScreenSteps;
import com.cyvitra.technician.Screens;
import com.cyvitra.technician.data.model.TechnicianHealthInfoEntity;
import com.cyvitra.technician.data.model.technician.TCurrentLoginTechnicianEntity;
import com.cyvitra.technician.data.model.technician.TOrderListQueryEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.technician.edit.TAddShopActivity;
import com.cyvitra.technician.ui.technician.edit.TEditNicknameActivity;
import com.cyvitra.technician.ui.technician.edit.THealthRecordActivity;
import com.cyvitra.technician.ui.technician.edit.TRealNameActivity;
import com.cyvitra.technician.ui.technician.edit.TUploadPictureActivity;
import com.cyvitra.technician.ui.technician.edit.TUploadVideoActivity;
import com.cyvitra.technician.ui.technician.edit.ZiZhiRenZhengActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Version D's technician jobs and the switch back, from the start with the saved role "T". */
@RunWith(RobolectricTestRunner.class)
public class TechnicianJobsTest {
    /** Seeded technician 李师傅 of shop 1, with paid orders waiting. */
    private static final String TECHNICIAN = "13800000002";
    /** Seeded technician 钱技师 of shop 1, out of service: the one whose profile the tests change. */
    private static final String OTHER = "13900000007";

    /**
     * Set by each start, including the one inside open(), so a test can return to the technician's
     * main screen after a child screen, as the shop test does.
     */
    private TechnicianMainActivity main;

    @After
    public void forgetPosition() {
        // Runs after every test so a position fixed in one test does not carry into the next.
        System.clearProperty("device.position");
    }

    @Test
    public void theStartOpensTheTechniciansScreenWithTheirDashboard() throws Exception {
        main = DStaff.start(TECHNICIAN, "T", TechnicianMainActivity.class);
        // The dashboard fills in after a load, so the test waits for the name before reading the
        // other fields, which come from the seeded technician.
        await(() -> "李师傅".equals(text(root(main), R.id.technician_name)));
        assertEquals(TECHNICIAN, text(root(main), R.id.technician_phone));
        assertEquals("10.0km", text(root(main), R.id.receive_range_text));
        assertEquals("静心养生", text(root(main), R.id.shop_name));
    }

    @Test
    public void aSavedTechnicianRoleTheServerDeniesEndsTheSession() throws Exception {
        // This number is not accepted as a technician, so the start ends on LoginActivity, and the
        // saved role falls back to "C" with the user logged out.
        DStaff.start("13800000001", "T", LoginActivity.class);
        assertEquals("C", UserLogin.get().getCurrentRole());
        assertFalse(UserLogin.get().getLoginState());
    }

    @Test
    public void ordersShowByStatusAndAreRefusedInTheListOrAcceptedInTheirDetail() throws Exception {
        main = DStaff.start(TECHNICIAN, "T", TechnicianMainActivity.class);
        RecyclerView list = DStaff.orders(main, 1);
        // Taken from the server's total, so the test does not depend on how many paid orders were
        // seeded.
        int waiting = waitingOrders();
        // Also waits for a laid-out row, because getChildAt(0) is null until the list has bound a
        // view.
        await(() -> list.getAdapter().getItemCount() == waiting && list.getChildCount() > 0);
        assertEquals("待接单", text(list.getChildAt(0), R.id.order_status));

        // Refusing from the list takes one order out of the waiting status; with 5 waiting, the
        // list drops to 4.
        click(list.getChildAt(0), R.id.contact_merchant);
        ScreenSteps.confirm();
        await(() -> list.getAdapter().getItemCount() == waiting - 1);

        list.getChildAt(0).performClick();
        TOrderDetailActivity detail = Screens.next(TOrderDetailActivity.class);
        // An order number starting with "D" shows that the detail has loaded, and the visible
        // bottom bar means it can still be accepted.
        await(() -> text(root(detail), R.id.order_num).startsWith("D"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_layout).getVisibility());
        click(root(detail), R.id.receive_order);
        ScreenSteps.confirm();
        await(() -> detail.findViewById(R.id.bottom_layout).getVisibility() == View.GONE);
        // One order was refused and one accepted, so the server's total ends two lower; with 5
        // waiting it ends at 3.
        assertEquals(waiting - 2, waitingOrders());
    }

    @Test
    public void theOrdersScreenReportsThePositionTheAppLastFixed() throws Exception {
        // Device.install comes before the position is fixed, which the start below then reports.
        Device.install();
        Screens.locate("31.2200,121.4800,上海市,上海市,黄浦区,淮海中路,99号");
        main = DStaff.start(OTHER, "T", TechnicianMainActivity.class);
        // The address is the last five comma-separated fields joined with no separator: 上海市 + 上海市
        // + 黄浦区 + 淮海中路 + 99号.
        await(() -> "上海市上海市黄浦区淮海中路99号".equals(me().address));
        assertEquals(31.22, me().latitude, 1e-9);
        assertEquals(121.48, me().longitude, 1e-9);
    }

    @Test
    public void workHoursArePickedAndSaved() throws Exception {
        TSetWorkTimeActivity screen = open(R.id.work_time, TSetWorkTimeActivity.class);
        // Validation checks the start time before the end time, so each missing value gives its
        // own toast in turn.
        click(root(screen), R.id.submit);
        assertEquals("请选择开始时间", toast());
        click(root(screen), R.id.timeStart);
        // Per the later assertions, options (8, 1) become "08:30" and (21, 0) become "21:00", so
        // the second index picks the half hour.
        ScreenSteps.pickOptions(8, 1);
        click(root(screen), R.id.submit);
        assertEquals("请选择结束时间", toast());
        click(root(screen), R.id.timeEnd);
        ScreenSteps.pickOptions(21, 0);
        click(root(screen), R.id.submit);
        await(screen::isFinishing);
        assertEquals("08:30", me().workTimeStart);
        assertEquals("21:00", me().workTimeEnd);
    }

    @Test
    public void theOrderRadiusIsSavedInMetres() throws Exception {
        TSetReceiveOrderRangeActivity screen = open(R.id.receive_range, TSetReceiveOrderRangeActivity.class);
        click(root(screen), R.id.submit);
        assertEquals("请输入接单范围", toast());
        type(root(screen), R.id.range, "5.5");
        click(root(screen), R.id.submit);
        await(screen::isFinishing);
        // The range is typed in kilometres and stored in metres: 5.5 gives 5500.
        assertEquals(5500, (int) me().limitDistance);
    }

    @Test
    public void aShopIsLeftAndJoinedAgainByItsInviteCode() throws Exception {
        TAddShopActivity screen = open(R.id.add_shop, TAddShopActivity.class);
        click(root(screen), R.id.submit);
        assertEquals("请输入邀请码", toast());
        type(root(screen), R.id.inviteCode, "NOSUCH");
        click(root(screen), R.id.submit);
        assertEquals("邀请码不存在", toast());
        // The wrong code only gives a toast, so the same screen goes on to leave the shop, after
        // which the server reports no shop.
        click(root(screen), R.id.leaveShop);
        ScreenSteps.confirm();
        assertEquals("已成功解约", toast());
        assertNull(me().shopMin);

        // The rejoin starts again from the main screen, and code JX8888 brings back shop 1.
        click(root(main), R.id.add_shop);
        TAddShopActivity again = Screens.next(TAddShopActivity.class);
        type(root(again), R.id.inviteCode, "JX8888");
        click(root(again), R.id.submit);
        assertEquals("加入成功", toast());
        assertEquals("静心养生", me().shopMin.nickName);
    }

    @Test
    public void theNicknameIsEdited() throws Exception {
        TEditNicknameActivity screen = edit(R.id.t_edit_nickname, TEditNicknameActivity.class);
        // A single space counts as empty, so the nickname is checked after trimming.
        type(root(screen), R.id.nickname, " ");
        click(root(screen), R.id.save);
        assertEquals("请输入昵称", toast());
        type(root(screen), R.id.nickname, "钱师傅");
        click(root(screen), R.id.save);
        await(screen::isFinishing);
        assertEquals("钱师傅", me().nickName);
        // Saving also updates the nickname held by UserLogin, not only the server copy.
        assertEquals("钱师傅", UserLogin.get().getNickName());
    }

    @Test
    public void aPictureIsAddedToTheAlbumAndRemoved() throws Exception {
        TUploadPictureActivity screen = edit(R.id.t_edit_pictures, TUploadPictureActivity.class);
        RecyclerView album = screen.findViewById(R.id.picture_recycler);
        int pictures = me().pictures.size();
        // The album shows one cell per picture plus one more, and that extra cell, at index
        // pictures, is the one that opens the picker.
        await(() -> album.getChildCount() == pictures + 1);
        DStaff.openPicker(album.getChildAt(pictures), R.id.fiv);
        // The final byte differs from the certificate test's, so the two uploads can be told apart
        // by their stored bytes.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1};
        DStaff.pick("album.png", png);
        await(() -> album.getAdapter().getItemCount() == pictures + 2);
        // The new picture is appended, so it sits at index pictures on the server, and the stored
        // bytes must equal those picked.
        assertArrayEquals(png, DStaff.served(me().pictures.get(pictures).infoUrl));

        await(() -> album.getChildCount() == pictures + 2);
        // The cell at index pictures is now the new picture, so deleting it brings both the list
        // and the server back to the starting count.
        album.getChildAt(pictures).findViewById(R.id.iv_del).performClick();
        await(() -> album.getAdapter().getItemCount() == pictures + 1);
        assertEquals(pictures, me().pictures.size());
    }

    @Test
    public void aRecordedVideoIsUploadedToTheProfile() throws Exception {
        TUploadVideoActivity screen = edit(R.id.t_edit_video, TUploadVideoActivity.class);
        click(root(screen), R.id.save);
        assertEquals("请上传视频", toast());
        DStaff.openPicker(root(screen), R.id.upload_video);
        byte[] video = "a video".getBytes();
        DStaff.pick("intro.mp4", video);
        DonutProgress upload = screen.findViewById(R.id.donut_progress);
        // Progress at 100 alone is not enough; the progress layout is hidden only once the upload
        // has finished.
        await(() -> upload.getProgress() == 100 && screen.findViewById(R.id.progress_layout).getVisibility() == View.GONE);
        click(root(screen), R.id.save);
        await(screen::isFinishing);
        assertArrayEquals(video, DStaff.served(me().video.infoUrl));
    }

    @Test
    public void theRealNameIsShown() throws Exception {
        TRealNameActivity screen = edit(R.id.t_edit_real_name, TRealNameActivity.class);
        // Read-only values, loaded from the seeded identity of OTHER.
        await(() -> "钱芳".equals(text(root(screen), R.id.real_name)));
        assertEquals("310101199504044567", text(root(screen), R.id.id_card));
    }

    @Test
    public void aQualificationCertificateIsUploadedAndSaved() throws Exception {
        ZiZhiRenZhengActivity screen = edit(R.id.t_edit_qualification, ZiZhiRenZhengActivity.class);
        DStaff.openPicker(root(screen), R.id.upload_zizhi);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 2};
        DStaff.pick("certificate.png", png);
        // The upload button hides once a certificate has been picked and uploaded, and saving
        // before that would not carry its address.
        await(() -> screen.findViewById(R.id.upload_zizhi).getVisibility() == View.GONE);
        click(root(screen), R.id.save);
        await(screen::isFinishing);
        assertArrayEquals(png, DStaff.served(me().qualification));
    }

    @Test
    public void aHealthRecordIsAddedForToday() throws Exception {
        THealthRecordActivity screen = edit(R.id.t_edit_health, THealthRecordActivity.class);
        click(root(screen), R.id.save_health);
        assertEquals("请输入体温", toast());
        type(root(screen), R.id.temprature, "36.4");
        click(root(screen), R.id.save_health);
        await(screen::isFinishing);
        TechnicianHealthInfoEntity.RowsBean last = DSession.<TechnicianHealthInfoEntity>await(
                (l, c) -> NetWorkClient.get().getTHealthRecord(1, l, c)).rows.get(0);
        assertEquals("36.4", last.temperature);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), last.detectionTime);
    }

    @Test
    public void theTechnicianSwitchesBackToCustomer() throws Exception {
        main = DStaff.start(OTHER, "T", TechnicianMainActivity.class);
        click(root(main), R.id.change_to_customer);
        ScreenSteps.confirm();
        // Switching back opens the customer MainActivity, sets the role to "C" and closes the
        // technician screen.
        Screens.next(MainActivity.class);
        assertEquals("C", UserLogin.get().getCurrentRole());
        await(main::isFinishing);
    }

    /** The technician's "me" page entry with that id, opened from the start. */
    private <T extends android.app.Activity> T open(int entry, Class<T> screen) throws Exception {
        // Each call starts a new session as OTHER, so tests that use it do not depend on one
        // another's screens.
        main = DStaff.start(OTHER, "T", TechnicianMainActivity.class);
        click(root(main), entry);
        return Screens.next(screen);
    }

    /** The profile editor's entry with that id. */
    private <T extends android.app.Activity> T edit(int entry, Class<T> screen) throws Exception {
        // Every profile editor is reached through TEditInfoActivity, opened from the "me" page.
        click(root(open(R.id.edit_info, TEditInfoActivity.class)), entry);
        return Screens.next(screen);
    }

    private static TCurrentLoginTechnicianEntity.DataBean me() throws Exception {
        // Queried again on every call, so each assertion sees what the server saved at that
        // moment.
        return DSession.<TCurrentLoginTechnicianEntity>await((l, c) -> NetWorkClient.get().getCurrentTechnician(l, c)).data;
    }

    private static int waitingOrders() throws Exception {
        // The list's total, not the size of one page.
        return DSession.<TOrderListQueryEntity>await((l, c) -> NetWorkClient.get().getTOrderList(1, 1, l, c)).total;
    }
}
