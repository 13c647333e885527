/*
 * Tests the shop finance screens for the merchant role "b". setUp signs in with the merchant phone
 * and opens the finance records screen into the finances field, which every test starts from. The
 * server keeps money as integer hundredths, and the screens show that value divided by 100 as a
 * float string, so shop() reads the raw integer for comparison. The tests cover the balance and
 * income list, binding a bank card, binding WeChat through a simulated SDK reply, and a bank
 * withdrawal.
 */
package com.cyvitra.technician.merchant;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MerchantFinanceJobsTest {

    private Activity finances;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        Activity main = welcome("13800000003", "b");
        click(main, R.id.caiwujilu);
        // Each test begins on this finance screen, and the screens it opens are started from here.
        finances = next(main);
    }

    private static int shop(String field) throws Exception {
        return data("/app/shop/getShopInfo").get(field).getAsInt();
    }

    @Test
    public void theShopsAmountsAndIncomeRecordsAreShown() throws Exception {
        // Dividing by 100f and appending to a string gives the displayed format, for example 12800
        // becomes "128.0".
        await(() -> text(finances.getWindow().getDecorView(), R.id.amount).equals(shop("amount") / 100f + ""));
        assertEquals(shop("totalIncome") / 100f + "", text(finances.getWindow().getDecorView(), R.id.totalIncome));
        click(finances, R.id.shoukuanjilu);
        RecyclerView income = next(finances).findViewById(R.id.recyclerView);
        // Income rows show a plus sign and the float form, so an income of 128 appears as
        // "+128.0".
        await(() -> rows(income).stream().anyMatch(r -> text(r, R.id.amount).equals("+128.0")
                && text(r, R.id.completeTime).equals("2024-05-01 11:10:00")));
    }

    @Test
    public void aBankCardIsBound() throws Exception {
        click(finances, R.id.yinghangka);
        Activity card = next(finances);
        click(card, R.id.post);
        Activity bind = next(card);
        click(bind, R.id.post);
        awaitToast("请输入银行名称");
        type(bind, R.id.bank, "中国工商银行");
        click(bind, R.id.post);
        awaitToast("请输入持卡人姓名");
        type(bind, R.id.bankCardName, "张三");
        click(bind, R.id.post);
        awaitToast("请输入银行卡号");
        // Four digits fail the card number format check; the spaced 16-digit number is accepted.
        type(bind, R.id.bankCardNo, "6222");
        click(bind, R.id.post);
        awaitToast("银行卡号格式不正确");
        type(bind, R.id.bankCardNo, "6222 0212 3456 7890");
        click(bind, R.id.post);
        awaitToast("修改成功");
        assertTrue(bind.isFinishing());

        click(finances, R.id.yinghangka);
        Activity bound = next(finances);
        // A bound card shows only its last four digits after a masked prefix, and the action
        // button reads as "change" instead of "bind".
        await(() -> "**** ****7890".equals(text(bound.getWindow().getDecorView(), R.id.idCardNo)));
        assertEquals("中国工商银行", text(bound.getWindow().getDecorView(), R.id.name));
        assertEquals("去更改", text(bound.getWindow().getDecorView(), R.id.post));
    }

    @Test
    public void weChatIsBoundWithTheCodeWeChatAnswers() throws Exception {
        click(finances, R.id.wx);
        // Builds the authorization reply WeChat would return and sends it through the SDK's
        // message channel to this app's package. That opens WXEntryActivity, which passes the code
        // on for binding.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "081wXc0001AbCd";
        answer.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        assertEquals(WXEntryActivity.class, next(finances).getClass());
        awaitToast("操作成功");
        // The stored nickname is a fixed prefix followed by the last four characters of the code
        // sent, "AbCd".
        assertEquals("微信用户AbCd", data("/app/shop/getShopInfo").get("thirdNickName").getAsString());
    }

    @Test
    public void moneyIsCashedOutToTheBankCardAndListedAsAWithdrawal() throws Exception {
        // The card is bound directly through the server so that the cash-out screen has a card to
        // show.
        data("/app/shop/updateBankCard", "bank", "中国银行", "bankCardName", "张三", "bankCardNo", "6217000010001234");
        int before = shop("amount");
        await(() -> text(finances.getWindow().getDecorView(), R.id.amount).equals(before / 100f + ""));
        click(finances, R.id.post);
        Activity cash = next(finances);
        View screen = cash.getWindow().getDecorView();
        assertEquals("可用余额" + before / 100f + "元", text(screen, R.id.amount_tv));
        await(() -> "**** ****1234".equals(text(screen, R.id.idCardNo)));
        click(cash, R.id.post);
        awaitToast("请输入提现金额");
        // The WeChat payout needs a real name that this shop lacks, so the prompt appears;
        // switching back to the bank card lets the checks continue.
        click(cash, R.id.tv_wx);
        type(cash, R.id.amount_et, "10");
        click(cash, R.id.post);
        awaitToast("请输入真实姓名");
        click(cash, R.id.tv_yhk);
        // 100000 is larger than the available balance, so the insufficient-balance toast appears.
        type(cash, R.id.amount_et, "100000");
        click(cash, R.id.post);
        awaitToast("可提现余额不足");
        // A lone "." yields no usable amount and gives the same prompt as an empty field.
        type(cash, R.id.amount_et, ".");
        click(cash, R.id.post);
        awaitToast("请输入提现金额");
        // "2.10" is converted to 210 hundredths, and the balance falls by exactly that much.
        type(cash, R.id.amount_et, "2.10");
        click(cash, R.id.post);
        awaitToast("提现成功");
        assertEquals(before - 210, shop("amount"));

        click(finances, R.id.tixianjilu);
        RecyclerView withdrawals = next(finances).findViewById(R.id.recyclerView);
        await(() -> rows(withdrawals).size() > 0);
        View last = rows(withdrawals).get(0);
        // The withdrawal row shows "+2.1" because the float form drops the trailing zero, and it
        // stays in pending review.
        assertEquals("+2.1", text(last, R.id.amount));
        assertEquals("提现到银行卡", text(last, R.id.tv1));
        assertEquals("待审核", text(last, R.id.appraiseStatus));
    }
}
