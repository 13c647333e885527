/*
 * Fills in two application forms from the home screen as new users, using MJob's helpers. Each
 * form is checked for the toast that every missing field raises, then submitted. The certificate
 * form leads to the pay screen, where both payment choices are tried and the payment ends
 * cancelled. The recruitment form needs a city and three uploaded photos, and it closes with a
 * success toast.
 */
package com.cyvitra.technician.ui.home;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.js.PayActivity;

import org.junit.Test;

public class ApplyJobTest extends MJob {

    @Test
    public void aCertificateIsAppliedForWithTheIdPhotoAndItsPayScreenStaysUnpaid() throws Exception {
        home("13900000801");
        click(main, R.id.cshhr);
        // next(main) returns the screen the tap opened, and the rest of the test works on it.
        DealWithActivity deal = next(main);
        click(deal, R.id.tv_post);
        assertEquals("请输入姓名", toast());
        // The option is chosen before the fields are filled; the pay screen later shows its amount
        // as 300.0.
        click(deal, R.id.tv_anmo_300);
        type(deal, R.id.ed_name, "周某");
        type(deal, R.id.ed_card, "410105199001010000");
        type(deal, R.id.ed_curAddress, "郑州市金水区花园路1号");
        type(deal, R.id.ed_userphone, "13900000801");
        click(deal, R.id.tv_post);
        // With every text field filled, the front photo is the only thing still missing.
        assertEquals("请上传正面照", toast());
        click(deal, R.id.update_avatar);
        upload(deal);
        click(deal, R.id.tv_post);
        PayActivity pay = next(deal);
        assertEquals("300.0", text(pay, R.id.amount_tv));
        assertTrue(until(() -> pay.findViewById(R.id.zfb_layout).isShown()));
        click(pay, R.id.weixin_layout);
        click(pay, R.id.post_tv);
        // idle lets the first payment attempt settle before the second payment choice is tried.
        idle();
        click(pay, R.id.zfb_layout);
        click(pay, R.id.post_tv);
        // The test ends on the cancelled-payment toast, so no payment completes.
        awaitToast("支付取消");
    }

    @Test
    public void aTechnicianJobApplicationGoesInWithCityAndThreePhotos() throws Exception {
        home("13900000802");
        click(main, R.id.js_zhaop);
        RecruitActivity recruit = next(main);
        click(recruit, R.id.tv_post);
        assertEquals("请选择城市", toast());
        click(recruit, R.id.tv_city);
        // pickOptions answers the picker that the tap just opened; picking the city is what clears
        // the first toast.
        pickOptions();
        assertEquals("北京市北京市", text(recruit, R.id.tv_city));
        click(recruit, R.id.tv_userPhone);
        pickOptions();
        type(recruit, R.id.ed_name, "周某");
        type(recruit, R.id.ed_age, "30");
        type(recruit, R.id.ed_phone, "13900000802");
        type(recruit, R.id.ed_curAddress, "北京市朝阳区建国路2号");
        type(recruit, R.id.ed_workYear, "5");
        type(recruit, R.id.ed_workDesc, "足疗店三年");
        click(recruit, R.id.tv_post);
        // All text fields are filled at this point, so the photos are the only gap, and the form
        // wants exactly three.
        assertEquals("请上传3张个人照", toast());
        // Each slot is tapped and its upload finished before the next slot is tapped.
        for (int slot : new int[]{R.id.img_imageUrl1, R.id.img_imageUrl2, R.id.img_imageUrl3}) {
            click(recruit, slot);
            upload(recruit);
        }
        click(recruit, R.id.tv_post);
        // The test waits for the screen to finish before reading the toast, so the check sees the
        // toast of the accepted submission.
        assertTrue(until(recruit::isFinishing));
        assertEquals("操作成功", toast());
    }
}
