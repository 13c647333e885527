/*
 * Exercises the merchant's screens: the dashboard's shop status, orders, service items and their
 * technicians, the technician list, reviews, finances, the shop's details, and switching back to
 * the customer role. Each test starts the app through DStaff with a phone and a saved role,
 * usually opening one dashboard entry through open. It then drives the screens with Screens and
 * ScreenSteps. What the screens show is checked against the server, read through NetWorkClient
 * calls that DSession.await turns into a returned entity, so the tests hold no fixed counts or
 * balances of their own. Money is compared in the server's integer units, in which an entered
 * 159.9 becomes 15990.
 */
package com.cyvitra.technician.ui.merchant;

import static com.cyvitra.technician.ScreenSteps.await;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.DStaff;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ScreenSteps;
import com.cyvitra.technician.Screens;
import com.cyvitra.technician.data.model.AppraiseListEntity;
import com.cyvitra.technician.data.model.CommonEntity;
import com.cyvitra.technician.data.model.merchant.MCurrentMerchantInfoEntity;
import com.cyvitra.technician.data.model.merchant.MIncomeRecordListEntity;
import com.cyvitra.technician.data.model.merchant.MMerchantAllServiceEntity;
import com.cyvitra.technician.data.model.merchant.MOrderListQueryEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianDetailEntity;
import com.cyvitra.technician.data.model.merchant.MTechnicianListEntity;
import com.cyvitra.technician.data.model.merchant.MWithDrawRecordEntity;
import com.cyvitra.technician.data.model.user.UserLogin;
import com.cyvitra.technician.data.net.NetWorkClient;
import com.cyvitra.technician.data.net.requests.TechnicianEnterRequest;
import com.cyvitra.technician.ui.activity.LoginActivity;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.merchant.money.FinanceCenterActivity;
import com.cyvitra.technician.ui.merchant.money.MerchantBandAliActivity;
import com.cyvitra.technician.ui.merchant.money.MerchantDepositRecordActivity;
import com.cyvitra.technician.ui.merchant.money.MerchantIncomeAliActivity;
import com.cyvitra.technician.ui.merchant.money.MerchantIncomeRecordActivity;
import com.cyvitra.technician.ui.merchant.technic.MEditTechnicNicknameActivity;
import com.cyvitra.technician.ui.merchant.technic.MModifyTechnicianInfoActivity;
import com.cyvitra.technician.ui.merchant.technic.MModifyTechnicianSexActivity;
import com.cyvitra.technician.ui.merchant.technic.MerchantTechnicianActivity;
import com.cyvitra.technician.ui.merchant.technicservice.MAddServiceActivity;
import com.cyvitra.technician.ui.merchant.technicservice.MerchantServiceProjectActivity;
import com.cyvitra.technician.utils.MoneyConvertUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Version D's merchant jobs and the switch back, from the start with the saved role "M". */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    /** Seeded merchant of shop 1 (静心养生, invite code JX8888). */
    private static final String MERCHANT = "13800000003";

    /**
     * The dashboard of the current test, set by DStaff.start directly or through open; tests that
     * never start the dashboard leave it unset.
     */
    private MerchantMainActivity main;

    @Test
    public void theStartOpensTheDashboardWhereTheShopClosesAndOpens() throws Exception {
        // Starting with the saved role M is expected to land on the merchant dashboard.
        main = DStaff.start(MERCHANT, "M", MerchantMainActivity.class);
        await(() -> "静心养生".equals(text(root(main), R.id.company_name)));
        // The counts are compared with the server's own figures rather than with fixed numbers.
        assertEquals(shop().mechanicCount + "", text(root(main), R.id.people_count));
        assertEquals(shop().orderCount + "", text(root(main), R.id.order_count));
        // The label names the action on offer: while it reads 暂停营业 the server's serviceStatus is
        // 1, and after a tap it reads 开启营业 with serviceStatus 0.
        assertEquals("暂停营业", text(root(main), R.id.current_company_state));
        click(root(main), R.id.current_company_state_layout);
        await(() -> "开启营业".equals(text(root(main), R.id.current_company_state)));
        assertEquals(0, (int) shop().serviceStatus);
        // The second tap leaves the shop's status as it was when the test began.
        click(root(main), R.id.current_company_state_layout);
        await(() -> "暂停营业".equals(text(root(main), R.id.current_company_state)));
        assertEquals(1, (int) shop().serviceStatus);
    }

    @Test
    public void aSavedMerchantRoleTheServerDeniesEndsTheSession() throws Exception {
        // The server refuses this phone's saved merchant role, so the start ends on the login
        // screen.
        DStaff.start("13800000002", "M", LoginActivity.class);
        // The session falls back to the customer role, logged out.
        assertEquals("C", UserLogin.get().getCurrentRole());
        assertFalse(UserLogin.get().getLoginState());
    }

    @Test
    public void ordersShowByStatusAndAreRefusedInTheListOrAcceptedInTheirDetail() throws Exception {
        main = DStaff.start(MERCHANT, "M", MerchantMainActivity.class);
        Screens.tab(root(main), R.id.main_tab_layout, 1);
        // The order tab's list must match the server's total before any row is used.
        RecyclerView list = DStaff.orders(main, 1);
        int waiting = waitingOrders();
        // The test waits for both the adapter count and at least one laid-out child, since row
        // views are read next.
        await(() -> list.getAdapter().getItemCount() == waiting && list.getChildCount() > 0);
        assertEquals("待接单", text(list.getChildAt(0), R.id.order_status));

        // The row's contact_merchant button refuses the order here; once confirmed, the list holds
        // one order fewer.
        click(list.getChildAt(0), R.id.contact_merchant);
        ScreenSteps.confirm();
        await(() -> list.getAdapter().getItemCount() == waiting - 1);

        list.getChildAt(0).performClick();
        MOrderDetailActivity detail = Screens.next(MOrderDetailActivity.class);
        // The detail loads asynchronously; an order number starting with D shows that it has
        // loaded.
        await(() -> text(root(detail), R.id.order_num).startsWith("D"));
        assertEquals("李师傅", text(root(detail), R.id.technician_name));
        click(root(detail), R.id.receive_order);
        ScreenSteps.confirm();
        await(() -> detail.findViewById(R.id.bottom_layout).getVisibility() == View.GONE);
        // Accepting takes a second order off the waiting ones: with 5 waiting at the start, 4
        // remain after the refusal and 3 after the acceptance.
        assertEquals(waiting - 2, waitingOrders());
    }

    @Test
    public void aServiceItemIsAddedWithImageAndVideoThenEdited() throws Exception {
        MerchantServiceProjectActivity items = open(R.id.service_project, MerchantServiceProjectActivity.class);
        // The server's item count before adding gives both the list length to wait for and the
        // index where the new item will sit.
        int before = services().size();
        await(() -> ((RecyclerView) items.findViewById(R.id.service_recycler)).getAdapter().getItemCount() == before);
        click(root(items), R.id.add_service);
        MAddServiceActivity add = Screens.next(MAddServiceActivity.class);
        // Saving with nothing filled in is refused first for the missing photo.
        save(add, "请上传项目照片");
        DStaff.openPicker(root(add), R.id.update_picture);
        // Arbitrary bytes, later compared with what the server serves for the saved image.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 3};
        DStaff.pick("item.png", png);
        // save taps the button on every poll; the toast asks for the name only once the picked
        // image is accepted, so this waits out the upload.
        await(() -> save(add, "请输入项目名称"));
        DStaff.openPicker(root(add), R.id.update_video);
        byte[] video = "an item video".getBytes();
        DStaff.pick("item.mp4", video);
        DonutProgress upload = add.findViewById(R.id.donut_progress);
        // The video upload is done when the progress ring reaches 100 and its layout hides.
        await(() -> upload.getProgress() == 100 && add.findViewById(R.id.progress_layout).getVisibility() == View.GONE);
        type(root(add), R.id.service_name, "艾灸调理");
        // The checks run name, duration, store price, sale price; each step fills in only the
        // field just refused.
        save(add, "请输入服务时长");
        type(root(add), R.id.service_years, "45");
        save(add, "请输入门店价格");
        type(root(add), R.id.offline_price, "168");
        save(add, "请输入售卖价格");
        // A lone dot is not a usable price and gets its own toast.
        type(root(add), R.id.online_price, ".");
        click(root(add), R.id.save_service);
        assertEquals("请输入正确的价格", toast());
        type(root(add), R.id.online_price, "159.9");
        click(root(add), R.id.save_service);
        await(add::isFinishing);
        await(() -> ((RecyclerView) items.findViewById(R.id.service_recycler)).getAdapter().getItemCount() == before + 1);
        // The new item is expected last, at the index equal to the earlier count.
        MMerchantAllServiceEntity.DataBean added = services().get(before);
        assertEquals("艾灸调理", added.name);
        assertEquals(45, (int) added.serviceTime);
        // Prices are stored in hundredths: 159.9 becomes 15990, and 168 becomes 16800.
        assertEquals(15990, (int) added.onlinePrice);
        assertEquals(16800, (int) added.offlinePrice);
        // The uploads round-trip: the bytes served from the saved URLs equal those picked.
        assertArrayEquals(png, DStaff.served(added.image));
        assertArrayEquals(video, DStaff.served(added.video));

        // The edit form opens from the new item's row and comes prefilled with the item's name.
        click(row(root(items), R.id.service_recycler, before), R.id.modify_project);
        MAddServiceActivity edit = Screens.next(MAddServiceActivity.class);
        assertEquals("艾灸调理", text(root(edit), R.id.service_name));
        type(root(edit), R.id.service_name, "艾灸调理（加长）");
        type(root(edit), R.id.service_years, "60");
        click(root(edit), R.id.save_service);
        await(edit::isFinishing);
        assertEquals("艾灸调理（加长）", services().get(before).name);
        assertEquals(60, (int) services().get(before).serviceTime);
        // The prices, untouched by the edit, keep their saved values.
        assertEquals(15990, (int) services().get(before).onlinePrice);
        assertEquals(16800, (int) services().get(before).offlinePrice);
    }

    @Test
    public void anItemsTechniciansAreUnassignedAndAssigned() throws Exception {
        MerchantServiceProjectActivity items = open(R.id.service_project, MerchantServiceProjectActivity.class);
        // The first item's technician button opens the assignment screen for that item.
        click(row(root(items), R.id.service_recycler, 0), R.id.service_technician);
        MSelectTechnicianActivity select = Screens.next(MSelectTechnicianActivity.class);
        String item = services().get(0).id;
        // Row 2 is expected to be the technician named in the check, who already serves the item.
        View zhao = row(root(select), R.id.technician_recycler, 2);
        assertEquals("赵技师", text(zhao, R.id.name));
        assertTrue(serves(item, "赵技师"));
        // Each tap toggles the assignment, which the server list shows through checkItem; the
        // second tap restores it.
        zhao.performClick();
        await(() -> !serves(item, "赵技师"));
        zhao.performClick();
        await(() -> serves(item, "赵技师"));
    }

    @Test
    public void aTechnicianIsMadeRedCardRenamedGivenASexAndUnbound() throws Exception {
        // A new technician joins first, so the test can change and unbind that one without
        // touching the existing ones.
        String phone = joinShopAsNewTechnician();
        MerchantTechnicianActivity list = open(R.id.service_technician, MerchantTechnicianActivity.class);
        // The newcomer is expected as the last row of the merchant's technician list.
        int at = technicians().size() - 1;
        View row = row(root(list), R.id.technician_recycler, at);
        assertEquals(phone, text(row, R.id.technician_phone));
        assertEquals("设为红牌", text(row, R.id.setting_hot));
        click(row, R.id.setting_hot);
        // The row is fetched again by index for the check, and its button must then read 取消红牌.
        await(() -> "取消红牌".equals(text(row(root(list), R.id.technician_recycler, at), R.id.setting_hot)));

        click(row(root(list), R.id.technician_recycler, at), R.id.modify_info);
        MModifyTechnicianInfoActivity detail = Screens.next(MModifyTechnicianInfoActivity.class);
        // The detail screen shows the same red-card state.
        await(() -> "取消红牌".equals(text(root(detail), R.id.setting_hot)));
        // The id is read now, while the technician is still bound, for the server check after the
        // edits.
        String id = technicians().get(at).id;
        click(root(detail), R.id.nickName_layout);
        MEditTechnicNicknameActivity nickname = Screens.next(MEditTechnicNicknameActivity.class);
        type(root(nickname), R.id.nickname, "新来的技师");
        click(root(nickname), R.id.save);
        await(nickname::isFinishing);
        // returnResult passes the nickname screen's result back to the detail screen, which then
        // shows the new name; the sex edit below follows the same path.
        Screens.returnResult(detail, nickname);
        assertEquals("新来的技师", text(root(detail), R.id.nickName));
        click(root(detail), R.id.sex_layout);
        MModifyTechnicianSexActivity sex = Screens.next(MModifyTechnicianSexActivity.class);
        click(root(sex), R.id.radio_female);
        click(root(sex), R.id.save);
        await(sex::isFinishing);
        Screens.returnResult(detail, sex);
        assertEquals("女", text(root(detail), R.id.sex));
        MTechnicianDetailEntity.DataBean saved = DSession.<MTechnicianDetailEntity>await(
                (l, c) -> NetWorkClient.get().getMTechnicianDetail(id, l, c)).data;
        assertEquals("新来的技师", saved.nickName);
        // Female is saved on the server as sex 1.
        assertEquals(1, (int) saved.sex);

        // Unbinding closes the detail, and the list shrinks back to at rows, its size before the
        // join.
        click(root(detail), R.id.delete_technician);
        ScreenSteps.confirm();
        await(detail::isFinishing);
        await(() -> ((RecyclerView) list.findViewById(R.id.technician_recycler)).getAdapter().getItemCount() == at);
        assertEquals(at, technicians().size());
    }

    @Test
    public void theShopsReviewsAreListed() throws Exception {
        AppraiseCenterActivity reviews = open(R.id.appraise_center, AppraiseCenterActivity.class);
        AppraiseListEntity saved = DSession.await((l, c) -> NetWorkClient.get().getMAppraiseList(1, l, c));
        // Both the first row's text and the row count come from the server's page 1 of reviews.
        assertEquals(saved.rows.get(0).content, text(row(root(reviews), R.id.appraise_center_recycler, 0), R.id.content));
        assertEquals(saved.rows.size(), ((RecyclerView) reviews.findViewById(R.id.appraise_center_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void theFinancesShowTheBalancesAndTheIncomeAndWithdrawalRecords() throws Exception {
        FinanceCenterActivity finance = open(R.id.see_record, FinanceCenterActivity.class);
        MCurrentMerchantInfoEntity.DataBean shop = shop();
        // The balances are shown through MoneyConvertUtils.float2String of the server amounts, so
        // the same call builds the expected text.
        await(() -> MoneyConvertUtils.float2String(shop.amount).equals(text(root(finance), R.id.can_get_money)));
        assertEquals(MoneyConvertUtils.float2String(shop.totalIncome), text(root(finance), R.id.total_get));
        click(root(finance), R.id.income_record);
        MerchantDepositRecordActivity incomes = Screens.next(MerchantDepositRecordActivity.class);
        // Each record list's length must equal the server's total for page 1.
        int income = DSession.<MIncomeRecordListEntity>await((l, c) -> NetWorkClient.get().getIncomeRecord(1, l, c)).total;
        await(() -> ((RecyclerView) incomes.findViewById(R.id.deposit_recycler)).getAdapter().getItemCount() == income);
        click(root(finance), R.id.extract_record);
        MerchantIncomeRecordActivity withdrawals = Screens.next(MerchantIncomeRecordActivity.class);
        int withdrawn = DSession.<MWithDrawRecordEntity>await((l, c) -> NetWorkClient.get().withDrawRecord(1, l, c)).total;
        await(() -> ((RecyclerView) withdrawals.findViewById(R.id.deposit_recycler)).getAdapter().getItemCount() == withdrawn);
        // Both totals must be above zero, so the count checks above compare real rows.
        assertTrue(income > 0 && withdrawn > 0);
    }

    @Test
    public void theAlipayAccountIsBound() throws Exception {
        FinanceCenterActivity finance = open(R.id.see_record, FinanceCenterActivity.class);
        click(root(finance), R.id.bind_ali_pay);
        MerchantBandAliActivity bind = Screens.next(MerchantBandAliActivity.class);
        // The form is prefilled, and the test waits for that before clearing any field.
        await(() -> !text(root(bind), R.id.real_name).isEmpty());
        // The fields are cleared one at a time, with the other field filled, so each check's toast
        // shows on its own.
        type(root(bind), R.id.real_name, "");
        click(root(bind), R.id.commit);
        assertEquals("请输入您的真实姓名", toast());
        type(root(bind), R.id.real_name, "周静");
        type(root(bind), R.id.ali_pay_acount, "");
        click(root(bind), R.id.commit);
        assertEquals("请输入您的支付宝账号", toast());
        type(root(bind), R.id.ali_pay_acount, "zhoujing@example.com");
        click(root(bind), R.id.commit);
        await(bind::isFinishing);
        // returnResult hands the binding screen's result to the finance screen, which then shows
        // the new account.
        Screens.returnResult(finance, bind);
        assertEquals("zhoujing@example.com", text(root(finance), R.id.ali_pay_acount));
        assertEquals("zhoujing@example.com", shop().aliAccount);
    }

    @Test
    public void moneyIsWithdrawnToAlipayWithinTheBalance() throws Exception {
        FinanceCenterActivity finance = open(R.id.see_record, FinanceCenterActivity.class);
        // The balance is loaded before the withdraw screen is opened.
        await(() -> !text(root(finance), R.id.can_get_money).isEmpty());
        click(root(finance), R.id.go_extract);
        MerchantIncomeAliActivity withdraw = Screens.next(MerchantIncomeAliActivity.class);
        await(() -> !text(root(withdraw), R.id.account).isEmpty());
        click(root(withdraw), R.id.deposit);
        assertEquals("请输入提现金额", toast());
        // The server amount is in hundredths but is typed as whole units: a balance of 2500 is
        // typed as 2500, a hundred times the balance, and is refused.
        long balance = shop().amount;
        type(root(withdraw), R.id.deposit_num, String.valueOf(balance));
        click(root(withdraw), R.id.deposit);
        ScreenSteps.confirm();
        assertEquals("提现金额不正确", toast());
        // A lone dot counts as no amount at all.
        type(root(withdraw), R.id.deposit_num, ".");
        click(root(withdraw), R.id.deposit);
        assertEquals("请输入提现金额", toast());
        type(root(withdraw), R.id.deposit_num, "0.53");
        click(root(withdraw), R.id.deposit);
        ScreenSteps.confirm();
        await(() -> withdraw.findViewById(R.id.deposit_success_layout).getVisibility() == View.VISIBLE);
        // 0.53 is 53 hundredths, so the balance drops by exactly 53.
        assertEquals(balance - 53, (long) shop().amount);
    }

    @Test
    public void theShopsLicenceDisplayAndCreditCodeAreEdited() throws Exception {
        main = DStaff.start(MERCHANT, "M", MerchantMainActivity.class);
        Screens.tab(root(main), R.id.main_tab_layout, 2);
        click(root(main), R.id.edit_merchant_info_layout);
        EditMerchantInfoActivity edit = Screens.next(EditMerchantInfoActivity.class);
        // The test waits for the form to load the saved code before clearing it.
        await(() -> !text(root(edit), R.id.social_code).isEmpty());
        type(root(edit), R.id.social_code, "");
        click(root(edit), R.id.save);
        assertEquals("请输入社会信用代码", toast());
        // The two arrays differ, so each upload can be matched to its own saved URL.
        byte[] licence = {(byte) 0x89, 'P', 'N', 'G', 4};
        byte[] display = {(byte) 0x89, 'P', 'N', 'G', 5};
        upload(edit, R.id.qualification_img, "licence.png", licence);
        upload(edit, R.id.shop_img, "display.png", display);
        type(root(edit), R.id.social_code, "91310000MA1XXXXX09");
        click(root(edit), R.id.save);
        await(edit::isFinishing);
        MCurrentMerchantInfoEntity.DataBean shop = shop();
        // The saved shop carries the new code and serves back exactly the bytes picked for each
        // image.
        assertEquals("91310000MA1XXXXX09", shop.shopCode);
        assertArrayEquals(licence, DStaff.served(shop.licenseUrl));
        assertArrayEquals(display, DStaff.served(shop.shopDisplay));
    }

    @Test
    public void theMerchantSwitchesBackToCustomer() throws Exception {
        main = DStaff.start(MERCHANT, "M", MerchantMainActivity.class);
        Screens.tab(root(main), R.id.main_tab_layout, 2);
        // The switch needs a confirm; it opens the customer main screen, sets the role to C and
        // closes the dashboard.
        click(root(main), R.id.change_to_customer);
        ScreenSteps.confirm();
        Screens.next(MainActivity.class);
        assertEquals("C", UserLogin.get().getCurrentRole());
        assertTrue(main.isFinishing());
    }

    /** The dashboard's entry with that id, opened from the start. */
    private <T extends Activity> T open(int entry, Class<T> screen) throws Exception {
        // Every call starts the app afresh and updates main, so each entry opens from a newly
        // started dashboard.
        main = DStaff.start(MERCHANT, "M", MerchantMainActivity.class);
        click(root(main), entry);
        return Screens.next(screen);
    }

    /** Taps save on the service item form: whether its check answers with that message. */
    private static boolean save(MAddServiceActivity form, String message) {
        // The tap and the toast check happen in one call so that await can poll the whole step.
        click(root(form), R.id.save_service);
        return message.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Picks the image for the view with that id; returns once its upload's wait dialog is gone. */
    private static void upload(Activity screen, int view, String name, byte[] content) throws Exception {
        DStaff.openPicker(root(screen), view);
        DStaff.pick(name, content);
        // The latest dialog is taken to be the upload's wait dialog, and the method returns once
        // it is hidden.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new user who joins shop 1 as a technician with its invite code (approved at once). */
    private static String joinShopAsNewTechnician() throws Exception {
        // The phone is 137 plus the current milliseconds from the sixth digit on: a 13-digit value
        // leaves 8 digits, giving 11 in all, and it differs between runs.
        String phone = "137" + String.valueOf(System.currentTimeMillis()).substring(5);
        // The join request below is sent after logging in as the new user.
        DSession.login(phone);
        TechnicianEnterRequest request = new TechnicianEnterRequest();
        request.nickName = "新技师";
        request.sex = 0;
        request.inviteCode = "JX8888";
        // The join must answer with code 200.
        assertEquals(200, DSession.<CommonEntity>await((l, c) -> NetWorkClient.get().technicianEnter(request, l, c)).code);
        return phone;
    }

    private static boolean serves(String item, String technician) throws Exception {
        // checkItem marks technicians assigned to the item, and the name match picks out the one
        // asked about.
        return technicians(item).stream().anyMatch(t -> t.checkItem && technician.equals(t.nickName));
    }

    private static List<MTechnicianListEntity.RowsBean> technicians() throws Exception {
        return technicians(null);
    }

    private static List<MTechnicianListEntity.RowsBean> technicians(String item) throws Exception {
        // Page 1 of the shop's technicians: with a null item the call lists them all, and with an
        // item id checkItem tells which of them serve it.
        return DSession.<MTechnicianListEntity>await((l, c) -> NetWorkClient.get().getMTechnicianList(1, item, null, l, c)).rows;
    }

    private static List<MMerchantAllServiceEntity.DataBean> services() throws Exception {
        return DSession.<MMerchantAllServiceEntity>await((l, c) -> NetWorkClient.get().getAllServices(l, c)).data;
    }

    private static MCurrentMerchantInfoEntity.DataBean shop() throws Exception {
        return DSession.<MCurrentMerchantInfoEntity>await((l, c) -> NetWorkClient.get().getMerchantInfo(l, c)).data;
    }

    private static int waitingOrders() throws Exception {
        // The total of this list query is the waiting count that the order test compares its tab
        // against.
        return DSession.<MOrderListQueryEntity>await((l, c) -> NetWorkClient.get().getMOrderList(1, 1, l, c)).total;
    }
}
