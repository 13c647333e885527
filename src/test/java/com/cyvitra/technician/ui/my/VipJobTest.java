/*
 * Walks a VIP purchase from the My tab: it waits for the tab to show 立即开通 once the config is in,
 * opens OpenVipActivity and its agreement screen, then meets the post button's checks in order,
 * agreement first and kind second. After choosing VIP季卡 it lands on PayActivity, starts payment
 * with the zfb_layout option, sees it cancelled, and myInfo must still report vip false.
 */
package com.cyvitra.technician.ui.my;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.js.PayActivity;
import com.cyvitra.technician.utils.SkipUtils;

import org.junit.Test;

import java.util.HashMap;

public class VipJobTest extends MJob {

    @Test
    public void aVipKindIsOrderedAfterTheAgreementAndItsPayScreenStaysUnpaid() throws Exception {
        home("13900000701");
        click(main, R.id.my_layout);
        assertTrue(until(() -> SkipUtils.getConfig() != null && "立即开通".equals(text(main, R.id.vip_tv))));
        click(main, R.id.vip_tv);
        OpenVipActivity vip = next(main);
        shown(vip, "VIP月卡");
        shown(vip, "VIP年卡");
        click(vip, R.id.vip_xy_tv);
        shown(next(vip), "会员服务协议：");

        click(vip, R.id.post_bt);
        assertEquals("请勾选同意协议", toast());
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        click(vip, R.id.post_bt);
        assertEquals("请选择会员充值类型", toast());
        clickRow(vip, "VIP季卡");
        click(vip, R.id.post_bt);
        PayActivity pay = next(vip);
        // The price of the chosen kind, shown as the float text 68.0.
        assertEquals("68.0", text(pay, R.id.amount_tv));
        // The payment options appear only after the screen loads, so the zfb_layout row is awaited
        // before the click.
        assertTrue(until(() -> pay.findViewById(R.id.zfb_layout).isShown()));
        click(pay, R.id.zfb_layout);
        click(pay, R.id.post_tv);
        awaitToast("支付取消");
        assertTrue(MSession.call(true, "/app/order/myInfo", new HashMap<>()).contains("\"vip\":false"));
    }
}
