/*
 * Tests how a merchant manages service items and the shop's technicians. row() waits until a list
 * row whose text view contains the given string appears, and it uses find() both to poll and to
 * return the match. record() scans the data array of a server reply for an entry with a matching
 * field and returns null when none matches, which the removal checks compare against. manage()
 * opens one technician's management screen from the staff list and taps a single action.
 */
package com.cyvitra.technician.merchant;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Optional;

@RunWith(RobolectricTestRunner.class)
public class MerchantStaffJobsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
    }

    /** The row of the list whose text view `id` shows `shown` in it, once listed. */
    private static View row(RecyclerView list, int id, String shown) throws Exception {
        // find runs twice: once inside the wait until a row exists, then again to return it.
        await(() -> find(list, id, shown).isPresent());
        return find(list, id, shown).get();
    }

    private static Optional<View> find(RecyclerView list, int id, String shown) {
        // The match uses contains, so a technician can be found by a phone number that appears
        // anywhere in the name view's text.
        return rows(list).stream().filter(r -> text(r, id).contains(shown)).findFirst();
    }

    /** The stand-in's record (in the reply array of the path) whose field has this value, or null. */
    private static JsonObject record(String path, String field, String value) throws Exception {
        for (JsonElement e : data(path).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aServiceItemIsAddedAssignedToTechniciansAndRemoved() throws Exception {
        Activity main = welcome("13800000003", "b");
        click(main, R.id.fuwuxingmu);
        Activity items = next(main);
        click(items, R.id.add_tv);
        Activity add = next(items);
        String[][] fields = {{"输入项目名称", "name", "拔罐"}, {"输入服务时长(分钟)", "serviceTime", "30"},
                {"输入门店价格(元)", "offlinePrice", "80"}, {"输入售卖价格(元)", "onlinePrice", "68"}};
        int[] ids = {R.id.name, R.id.serviceTime, R.id.offlinePrice, R.id.onlinePrice};
        // Each post with fields missing shows the prompt for the first empty field, in form order.
        // Each pass checks the prompt for field i and then fills that field, so all four fields
        // are set after the loop.
        for (int i = 0; i < ids.length; i++) {
            click(add, R.id.post);
            awaitToast(fields[i][0]);
            type(add, ids[i], fields[i][2]);
        }
        click(add, R.id.post);
        awaitToast("请上传项目图片");
        // The sale price field accepts whole numbers only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) add.findViewById(R.id.onlinePrice)).getInputType());
        click(add, R.id.image);
        pick(add, photo());
        // The image upload finishes asynchronously, so posting is repeated until validation moves
        // past the image check to the body-part prompt.
        await(() -> {
            click(add, R.id.post);
            return "请选择按摩部位".equals(ShadowToast.getTextOfLatestToast());
        });
        RecyclerView parts = add.findViewById(R.id.recyclerView);
        // Row 6 of the parts list is the part the server then stores as "背部".
        click(rows(parts).get(6).findViewById(R.id.text));
        click(add, R.id.post);
        awaitToast("操作成功");
        JsonObject item = record("/app/shop/serviceItemList", "name", "拔罐");
        // Prices typed in yuan are stored as hundredths: 68 becomes 6800 and 80 becomes 8000.
        assertEquals(6800, item.get("onlinePrice").getAsInt());
        assertEquals(8000, item.get("offlinePrice").getAsInt());
        assertEquals("背部", item.get("part").getAsString());

        RecyclerView list = items.findViewById(R.id.recyclerView);
        click(row(list, R.id.name, "拔罐").findViewById(R.id.service_js));
        Activity assign = next(items);
        RecyclerView technicians = assign.findViewById(R.id.recyclerView);
        await(() -> rows(technicians).size() > 0);
        // After tapping every technician row, none is selected, as the next prompt shows; tapping
        // row 0 again leaves exactly one selected.
        for (View technician : rows(technicians)) {
            click(technician.findViewById(R.id.layout));
        }
        click(assign, R.id.add_tv);
        awaitToast("请选择技师");
        click(rows(technicians).get(0).findViewById(R.id.layout));
        click(assign, R.id.add_tv);
        awaitToast("操作成功");
        JsonArray assigned = record("/app/shop/serviceItemList", "name", "拔罐").getAsJsonArray("mechanicIds");
        assertEquals(1, assigned.size());

        click(row(list, R.id.name, "拔罐").findViewById(R.id.delete));
        confirm();
        awaitToast("操作成功");
        assertEquals(null, record("/app/shop/serviceItemList", "name", "拔罐"));
    }

    @Test
    public void aTechnicianIsRenamedDescribedRedCardedStoppedResumedAndRemoved() throws Exception {
        // The new technician is created with the shop's invite code, so the technician appears in
        // this merchant's staff list.
        String phone = newTechnician("KT2020");
        Activity main = welcome("13800000003", "b");
        click(main, R.id.jishirenyuan);
        Activity staff = next(main);
        RecyclerView list = staff.findViewById(R.id.recyclerView);
        // The row is found by phone number inside the name view's text.
        click(row(list, R.id.name, phone).findViewById(R.id.update));
        Activity info = next(staff);
        View screen = info.getWindow().getDecorView();
        assertEquals("周技师", text(screen, R.id.name));
        assertEquals("女", text(screen, R.id.sex));

        click(info, R.id.name_layout);
        Activity nick = next(info);
        type(nick, R.id.nickName_et, "");
        click(nick, R.id.post_tv);
        awaitToast("请设置你的昵称");
        type(nick, R.id.nickName_et, "周小敏");
        click(nick, R.id.post_tv);
        awaitToast("操作成功");
        assertEquals("周小敏", text(screen, R.id.name));
        click(info, R.id.remark_layout);
        Activity remark = next(info);
        click(remark, R.id.post_tv);
        awaitToast("请输入自我介绍");
        type(remark, R.id.remark_et, "擅长足疗");
        click(remark, R.id.post_tv);
        awaitToast("操作成功");
        assertEquals("擅长足疗", text(screen, R.id.remark));
        click(info, R.id.sex_layout);
        // Choosing men_tv in the popup stores sex as 0.
        click(popup(), R.id.men_tv);
        awaitToast("操作成功");
        JsonObject technician = record("/app/shop/mechanicList", "phone", phone);
        assertEquals("周小敏", technician.get("nickName").getAsString());
        assertEquals("擅长足疗", technician.get("remark").getAsString());
        assertEquals(0, technician.get("sex").getAsInt());

        // setRed stores redCard as true.
        manage(list, staff, phone, R.id.setRed);
        assertTrue(record("/app/shop/mechanicList", "phone", phone).get("redCard").getAsBoolean());
        // zanting toggles the status: the first tap sets 3, shown as paused, and the second tap
        // restores 1, shown as approved.
        manage(list, staff, phone, R.id.zanting);
        assertEquals(3, record("/app/shop/mechanicList", "phone", phone).get("status").getAsInt());
        await(() -> text(row(list, R.id.name, phone), R.id.tv1).equals("暂停服务"));
        manage(list, staff, phone, R.id.zanting);
        assertEquals(1, record("/app/shop/mechanicList", "phone", phone).get("status").getAsInt());
        await(() -> text(row(list, R.id.name, phone), R.id.tv1).equals("已通过"));
        // shanchu removes the technician from the server's list and from the staff list.
        manage(list, staff, phone, R.id.shanchu);
        assertEquals(null, record("/app/shop/mechanicList", "phone", phone));
        await(() -> !find(list, R.id.name, phone).isPresent());
    }

    /** Opens the technician's management screen from the shop's list and taps the button (confirming if asked). */
    private static void manage(RecyclerView list, Activity staff, String phone, int button) throws Exception {
        click(row(list, R.id.name, phone).findViewById(R.id.manager));
        Activity manage = next(staff);
        assertEquals("已认证", text(manage.getWindow().getDecorView(), R.id.identityAuth));
        assertEquals("周敏", text(manage.getWindow().getDecorView(), R.id.name));
        // The dialog shadow is reset before the tap so that only a dialog opened by this button
        // leads to a confirm.
        ShadowAlertDialog.reset();
        click(manage, button);
        if (ShadowAlertDialog.getLatestAlertDialog() != null) confirm();
        awaitToast("操作成功");
        // Every action ends by finishing the management screen, so each call of manage opens a new
        // one.
        assertTrue(manage.isFinishing());
    }
}
