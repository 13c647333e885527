/*
 * Drives the technician screens (role "c") under Robolectric against StubServer. Each test signs
 * in through welcome with a phone and role, taps through screens with the ScreenSteps helpers, and
 * waits for toasts or list rows. It then reads the technician's record back through me(), so each
 * assertion checks what the app sent to the server and not only what the UI shows. setUp prepares
 * the server, device and saved technician before every test, and tearDown clears the position
 * property that one test sets.
 */
package com.cyvitra.technician.mechanic;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.utils.SkipUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MechanicJobsTest {

    @Before
    public void setUp() throws Exception {
        // ensureStarted is called before every test, so StubServer is started once and then reused
        // by later tests.
        StubServer.ensureStarted();
        Device.install();
        // The saved technician value is reset before each test so that each login does not depend
        // on what an earlier test saved.
        SkipUtils.setMechanic("");
    }

    @After
    public void tearDown() {
        // Only the position test sets this property; clearing it keeps its coordinates from
        // reaching later tests in the same JVM.
        System.clearProperty("device.position");
    }

    /**
     * Returns the data object of the switchMechanic reply, which the tests treat as the signed-in
     * technician's stored record.
     */
    private static JsonObject me() throws InterruptedException {
        return data("/app/order/switchMechanic");
    }

    /** The technician's profile screen, reached from the "My" tab. */
    private static Activity profile(Activity main) throws Exception {
        click(main, R.id.my_layout);
        click(main, R.id.edit_my_info);
        // The profile editor is whatever activity the last tap started from the main screen.
        return next(main);
    }

    @Test
    public void theTechnicianSeesOrdersByStatusAndAcceptsOne() throws Exception {
        // The paid order is created before login so that it is already present when the order
        // lists first load.
        String id = paidOrder();
        Activity main = welcome("13800000002", "c");
        assertEquals(MechanicMainActivity.class, main.getClass());
        ViewPager tabs = main.findViewById(R.id.viewPager);
        // Pager page 0 holds the to-accept list and page 3 holds the all-orders list; the row
        // checks below depend on that order.
        RecyclerView toAccept = tabs.getChildAt(0).findViewById(R.id.recyclerView), all = tabs.getChildAt(3).findViewById(R.id.recyclerView);
        await(() -> rows(all).size() > 0 && rows(toAccept).size() > 0);
        assertEquals("待接单", text(rows(all).get(0), R.id.tv_state));
        // Tapping post_1 on the first to-accept row accepts the order, and the server then reports
        // its status as 2.
        click(rows(toAccept).get(0).findViewById(R.id.post_1));
        awaitToast("操作成功");
        assertEquals(2, data("/app/order/detail", "orderId", id).get("status").getAsInt());
    }

    @Test
    public void thePositionIsReportedWhenTheTechnicianScreenOpens() throws Exception {
        // The property lists latitude, longitude and then the address parts. The server later
        // joins the parts into one address and stores "longitude,latitude", so 112.4540 comes back
        // as 112.454 with the trailing zero dropped.
        System.setProperty("device.position", "34.6197,112.4540,河南省,洛阳市,西工区,中州中路,9号");
        Activity main = welcome(newTechnician(""), "c");
        // The main screen shows only the city part of the reported position.
        await(() -> "洛阳市".equals(text(main.findViewById(R.id.viewPager).getRootView(), R.id.position)));
        await(() -> me().get("address").getAsString().equals("河南省洛阳市西工区中州中路9号"));
        assertEquals("112.454,34.6197", me().get("coordinate").getAsString());
    }

    @Test
    public void workTimeIsPickedAndSaved() throws Exception {
        Activity main = welcome(newTechnician(""), "c");
        click(main, R.id.my_layout);
        click(main, R.id.gongzuoshijian);
        Activity work = next(main);
        click(work, R.id.timeStart);
        // Picking hour 9 with minute option 1 is saved as "09:30"; hour 21 with option 0 is saved
        // as "21:00".
        pickOptions(9, 1);
        click(work, R.id.timeEnd);
        pickOptions(21, 0);
        click(work, R.id.post);
        awaitToast("操作成功");
        assertTrue(work.isFinishing());
        assertEquals("09:30", me().get("serviceStart").getAsString());
        assertEquals("21:00", me().get("serviceEnd").getAsString());
    }

    @Test
    public void theDashboardShowsTheTechnicianAndTheOrderDistanceIsSet() throws Exception {
        String phone = newTechnician("");
        Activity main = welcome(phone, "c");
        click(main, R.id.my_layout);
        await(() -> phone.equals(text(main.getWindow().getDecorView(), R.id.phone_tv)));
        assertEquals("周技师", text(main.getWindow().getDecorView(), R.id.name));
        // A new technician shows an order distance of 10 before anything is set.
        assertEquals("10", text(main.getWindow().getDecorView(), R.id.tv_distance));
        click(main, R.id.limitDistance);
        Activity distance = next(main);
        // Posting with an empty field shows the distance prompt and leaves the screen open, so the
        // same screen is reused for the valid entry.
        click(distance, R.id.post_tv);
        awaitToast("请设置你接单距离");
        type(distance, R.id.et, "15");
        click(distance, R.id.post_tv);
        await(distance::isFinishing);
        assertEquals("15", me().get("limitDistance").getAsString());
    }

    @Test
    public void theTechnicianJoinsAShopByInviteCodeAndLeavesIt() throws Exception {
        Activity main = welcome(newTechnician(""), "c");
        click(main, R.id.my_layout);
        click(main, R.id.jiarushangjia);
        Activity join = next(main);
        click(join, R.id.post);
        awaitToast("请输入邀请码");
        type(join, R.id.inviteCode, "NOPE00");
        click(join, R.id.post);
        awaitToast("邀请码不存在");
        // The invite code is typed with spaces around it and still joins shop 1, which shows the
        // input is trimmed before it is sent.
        type(join, R.id.inviteCode, " KT2020 ");
        click(join, R.id.post);
        awaitToast("操作成功");
        assertTrue(join.isFinishing());
        assertEquals("1", me().get("shopId").getAsString());

        click(main, R.id.jiarushangjia);
        Activity leave = next(main);
        click(leave, R.id.leaveShop);
        confirm();
        awaitToast("操作成功");
        // After leaving the shop, shopId reads back as an empty string rather than JSON null.
        assertEquals("", me().get("shopId").getAsString());
    }

    @Test
    public void avatarAndNicknameAreChanged() throws Exception {
        Activity edit = profile(welcome(newTechnician(""), "c"));
        click(edit, R.id.update_avatar);
        pick(edit, photo());
        // The upload finishes asynchronously, so the test polls until the stored avatar URL ends
        // in .jpg.
        await(() -> me().get("avatar").getAsString().endsWith(".jpg"));

        click(edit, R.id.nickName);
        Activity nick = next(edit);
        assertEquals("周技师", text(nick.getWindow().getDecorView(), R.id.nickName_et));
        // A lone space is treated as an empty nickname and triggers the nickname prompt.
        type(nick, R.id.nickName_et, " ");
        click(nick, R.id.post_tv);
        awaitToast("请设置你的昵称");
        type(nick, R.id.nickName_et, "周师傅");
        click(nick, R.id.post_tv);
        await(nick::isFinishing);
        assertEquals("周师傅", me().get("nickName").getAsString());
    }

    @Test
    public void photosAreAddedAndRemoved() throws Exception {
        Activity edit = profile(welcome(newTechnician(""), "c"));
        click(edit, R.id.upload_img);
        Activity photos = next(edit);
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        // The grid starts with a single cell that serves as the add button. One uploaded photo
        // makes two cells while the server's images array holds one entry.
        await(() -> rows(grid).size() == 1);
        click(rows(grid).get(0));
        pick(photos, photo());
        await(() -> rows(grid).size() == 2);
        assertEquals(1, me().getAsJsonArray("images").size());
        // With a photo present, row 0 is that photo; tapping it and confirming deletes it both
        // from the grid and from the server.
        click(rows(grid).get(0));
        confirm();
        await(() -> rows(grid).size() == 1);
        assertEquals(0, me().getAsJsonArray("images").size());
    }

    @Test
    public void aVideoIsPublishedWithItsFirstFrameAsCoverAndDeleted() throws Exception {
        Activity edit = profile(welcome(newTechnician(""), "c"));
        click(edit, R.id.upload_video);
        Activity video = next(edit);
        File clip = File.createTempFile("clip", ".mp4");
        // These bytes only give the temporary file some content; the frame returned for this path
        // comes from the Robolectric shadow registered on the next line.
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        click(video, R.id.add_video);
        pick(video, clip);
        awaitToast("操作成功");
        JsonObject published = me().getAsJsonObject("video");
        assertTrue(published.get("videoUrl").getAsString().endsWith(".mp4"));
        assertTrue(published.get("coverUrl").getAsString().endsWith(".jpg"));
        await(() -> video.findViewById(R.id.coverUrl).getVisibility() == View.VISIBLE);

        // The cover view may not respond until loading has finished, so the tap is repeated until
        // a dialog appears. The dialog shadow is reset before each try so that an older dialog
        // does not end the wait.
        await(() -> {
            ShadowAlertDialog.reset();
            click(video, R.id.coverUrl);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        confirm();
        awaitToast("操作成功");
        // After deletion the video field is present as JSON null, not missing.
        assertTrue(me().get("video").isJsonNull());
    }

    @Test
    public void theRealNameIsCertifiedAndThenShown() throws Exception {
        Activity edit = profile(welcome(newTechnician(""), "c"));
        click(edit, R.id.shiming_layout);
        Activity form = next(edit);
        click(form, R.id.post);
        awaitToast("请输入您的真实姓名");
        type(form, R.id.name, "周敏");
        click(form, R.id.post);
        awaitToast("请输入您的身份证号码");
        // "4101" fails the ID format check, while the 18-character value ending in X is accepted.
        type(form, R.id.idCardNo, "4101");
        click(form, R.id.post);
        awaitToast("身份证号格式不正确");
        type(form, R.id.idCardNo, "41010519910101123X");
        click(form, R.id.post);
        awaitToast("操作成功");
        assertTrue(form.isFinishing());
        assertEquals("41010519910101123X", me().get("idCardNo").getAsString());

        click(edit, R.id.shiming_layout);
        Activity shown = next(edit);
        // Once certified, the same entry opens ShiMingActivity, which shows the stored name and
        // number instead of the form.
        assertEquals(ShiMingActivity.class, shown.getClass());
        assertEquals("周敏", text(shown.getWindow().getDecorView(), R.id.name));
        assertEquals("41010519910101123X", text(shown.getWindow().getDecorView(), R.id.idCardNo));
    }

    @Test
    public void aQualificationCertificateIsUploaded() throws Exception {
        Activity edit = profile(welcome(newTechnician(""), "c"));
        click(edit, R.id.zizhi_layout);
        Activity qualification = next(edit);
        click(qualification, R.id.add_video);
        pick(qualification, photo());
        awaitToast("提交成功");
        assertTrue(qualification.isFinishing());
        // A successful upload sets quaAuth to true and stores a URL under the server's /files/
        // path.
        assertTrue(me().get("quaAuth").getAsBoolean());
        assertTrue(me().get("qualification").getAsString().contains("/files/"));
    }

    @Test
    public void todaysHealthRecordIsAdded() throws Exception {
        Activity edit = profile(welcome(newTechnician(""), "c"));
        click(edit, R.id.jiangkang_layout);
        Activity health = next(edit);
        click(health, R.id.post);
        awaitToast("填写今日体温");
        // A temperature of 50 is rejected as out of range; 36.6 passes the check.
        type(health, R.id.temperature, "50");
        click(health, R.id.post);
        awaitToast("请填写正确的体温");
        type(health, R.id.temperature, "36.6");
        // Choosing the codeStatus_1 option stores codeStatus 1 on the new record.
        click(health, R.id.codeStatus_1);
        click(health, R.id.post);
        awaitToast("操作成功");
        // The new record is read from index 0 of the array, so the test relies on the newest
        // health record coming first.
        JsonObject record = me().getAsJsonArray("healthRecords").get(0).getAsJsonObject();
        assertEquals("36.6", record.get("temperature").getAsString());
        assertEquals(1, record.get("codeStatus").getAsInt());
        assertEquals(LocalDate.now().toString(), record.get("time").getAsString());
    }

    @Test
    public void theTechnicianSwitchesBackToCustomer() throws Exception {
        Activity main = welcome(newTechnician(""), "c");
        click(main, R.id.my_layout);
        click(main, R.id.qiehuanyonghu);
        // Confirming the switch stores role "a", starts MainActivity and finishes the technician
        // screen.
        confirm();
        assertEquals("a", SkipUtils.getRoles());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
