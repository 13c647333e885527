/*
 * Covers the two join forms reached from the home screen: the technician form through grrz_tv and
 * the merchant form through shrz_tv. Each test posts too early to read the validation toasts,
 * fills media slots through the varargs upload helper, types the text fields and ticks the
 * agreement checkbox directly. It then waits for the form to finish and asks MSession for myInfo
 * to see that the account now carries the mechanic or merchant flag.
 */
package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;

import org.junit.Test;

import java.util.HashMap;

public class JoinJobTest extends MJob {

    /**
     * Clicks each slot and then runs the shared one-argument upload on the form, so slots are
     * filled one at a time in the order given; with no slots nothing is clicked.
     */
    private static void upload(Activity form, int... slots) throws Exception {
        for (int slot : slots) {
            click(form, slot);
            upload(form);
        }
    }

    @Test
    public void aCustomerAppliesAsTechnicianWithPhotosAtThePhonesPlace() throws Exception {
        // The position is set through a system property; the value keeps the order latitude,
        // longitude, then province down to house number.
        System.setProperty("device.position", "34.75,113.62,河南省,郑州市,金水区,花园路,1号");
        home("13900000901");
        click(main, R.id.grrz_tv);
        PersonJoinActivity join = next(main);
        click(join, R.id.post);
        assertEquals("请同意并勾选《商户入驻协议》", toast());
        ((CheckBox) join.findViewById(R.id.checkbox)).setChecked(true);
        click(join, R.id.post);
        assertEquals("请上传头像", toast());
        upload(join, R.id.add_img_1, R.id.add_img_2, R.id.add_video);
        type(join, R.id.name, "周师傅");
        type(join, R.id.phone, "13900000901");
        type(join, R.id.idCardNo, "410105199001010001");
        type(join, R.id.inviteCode, "KT2020");
        type(join, R.id.serviceYear, "3");
        type(join, R.id.name_2, "周某");
        click(join, R.id.post);
        // The form finishing is the success signal here; unlike the merchant test, no toast is
        // checked.
        assertTrue(until(join::isFinishing));
        assertTrue(MSession.call(true, "/app/order/myInfo", new HashMap<>()).contains("\"mechanic\":true"));
    }

    @Test
    public void aCustomerAppliesAsMerchantWithTheFourPhotos() throws Exception {
        home("13900000902");
        click(main, R.id.shrz_tv);
        ShopJoinActivity join = next(main);
        type(join, R.id.showName, "周氏养生");
        type(join, R.id.name, "周氏健康管理有限公司");
        type(join, R.id.legalPerson, "周某");
        type(join, R.id.introduction, "上门足疗推拿");
        click(join, R.id.post);
        assertEquals("请上传营业执照照片", toast());
        // All four image slots are filled before the agreement toast appears, because this form
        // checks its photos before the agreement, the reverse of the technician form.
        upload(join, R.id.add_img_1, R.id.add_img_2, R.id.add_img_3, R.id.add_img_4);
        click(join, R.id.post);
        assertEquals("请勾选并阅读《商户入驻合作协议》", toast());
        ((CheckBox) join.findViewById(R.id.checkbox)).setChecked(true);
        click(join, R.id.post);
        assertTrue(until(join::isFinishing));
        assertEquals("提交成功", toast());
        assertTrue(MSession.call(true, "/app/order/myInfo", new HashMap<>()).contains("\"merchant\":true"));
    }
}
