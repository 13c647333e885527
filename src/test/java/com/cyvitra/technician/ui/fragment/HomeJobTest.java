/*
 * Covers the customer's home screen. It checks the video, hot and nearby technician feeds and the
 * city picker, and opens the men's list and the recommended items. It also follows the technician
 * and merchant applications through to the "already joined" answer, and the certificate
 * application through to its payment. Setup starts the stub server and sets the device position.
 * home() is kept apart from setup, so a test can log in before the main screen is created.
 * picture() fills one picture slot through MeJobTest.pick and waits for the upload dialog to
 * close.
 */
package com.cyvitra.technician.ui.fragment;

import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.popup;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.texts;
import static com.cyvitra.technician.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.home.CertificateDealActivity;
import com.cyvitra.technician.ui.activity.shopenter.ShopEnterWriteActivity;
import com.cyvitra.technician.ui.activity.technicianenter.TechnicianEnterActivity;
import com.cyvitra.technician.ui.activity.home.ManTechnicianActivity;
import com.cyvitra.technician.ui.activity.home.ProjectRecommendActivity;
import com.cyvitra.technician.ui.activity.technician.TechnicianDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The customer's home screen: the technician feed and its city, the men's list and the recommended service items, applying as technician or merchant, the certificate deal. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Set only by home(), so each test calls home() before it taps anything on the main screen.
     */
    private View home;

    @Before
    public void openTheApp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        System.setProperty("device.position", "31.2304,121.4737,上海市,上海市,黄浦区,南京东路,1号");
    }

    private void home() {
        home = root(Robolectric.setupActivity(MainActivity.class));
    }

    @After
    public void clearPosition() {
        System.clearProperty("device.position");
    }

    @Test
    public void theFeedShowsVideoHotAndNearbyTechniciansOfTheChosenCity() {
        home();
        // The city shown comes from the position set in setup, and it is awaited because it is
        // filled in after the screen opens.
        assertTrue(until(() -> "上海市".equals(text(home, R.id.user_location))));
        assertEquals("李师傅", text(row(home, R.id.video_recycler, 0), R.id.technician_name));
        click(home, R.id.tab_hot);
        assertEquals("李师傅", text(row(home, R.id.hot_recycler, 0), R.id.technician_name));
        click(home, R.id.tab_distance);
        // With the device at the position set in setup, the first row of the nearby tab reads
        // "0.0km".
        assertEquals("0.0km", text(row(home, R.id.distance_recycler, 0), R.id.distance_of_you));

        click(home, R.id.user_location);
        View cities = popup();
        ((RecyclerView) cities.findViewById(R.id.recyclerView1)).getChildAt(0).performClick();
        ((RecyclerView) popup().findViewById(R.id.recyclerView2)).getChildAt(0).performClick();
        click(cities, R.id.post);
        // Confirming the first entries of both lists sets the city to Beijing, and the nearby list
        // then reloads with a different technician first.
        assertEquals("北京市", text(home, R.id.user_location));
        assertTrue(until(() -> "孙技师".equals(text(row(home, R.id.distance_recycler, 0), R.id.technician_name))));
    }

    @Test
    public void theMenAndTheRecommendedItemsOpenFromTheirTiles() {
        home();
        click(home, R.id.man_technician);
        View men = root(next(ManTechnicianActivity.class));
        // row is called here only for its effect; its result is dropped before texts collects
        // every visible name.
        row(men, R.id.technician_recycler, 0);
        List<String> names = texts(men, R.id.technician_name);
        // The men's list must include the two named technicians and leave out the third, which
        // shows that it filters the same technicians the other lists show.
        assertTrue(names.contains("李师傅") && names.contains("赵技师") && !names.contains("张技师"));
        row(men, R.id.technician_recycler, 0).performClick();
        next(TechnicianDetailActivity.class);

        // The home view set up at the start is still used after the detail screen opens, to reach
        // the recommended items tile.
        click(home, R.id.project_recommend);
        View items = root(next(ProjectRecommendActivity.class));
        row(items, R.id.mRecycler, 1);
        assertTrue(texts(items, R.id.name).containsAll(Arrays.asList("中式推拿", "足底按摩")));
    }

    /** Taps a picture slot and gives the picker's answer (the picker wants 0.8 s between two openings). */
    private static void picture(View form, int slot) throws Exception {
        Thread.sleep(800);
        click(form, slot);
        // The picker is answered with a three-byte file written to the cache directory. This works
        // only because the click above opened the picker, which set up its result listener.
        MeJobTest.pick("photo.jpg", new byte[] {1, 2, 3});
        // the upload's wait dialog closes with the stand-in's answer
        assertTrue(until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // No toast may appear during an upload, so a failed upload fails this step at once.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aCustomerAppliesAsTechnician() throws Exception {
        // Each application test logs in with its own number, and the final tap shows that the
        // server then records that number as applied.
        DSession.login("13700000008");
        home();
        click(home, R.id.technician_enter);
        View form = root(next(TechnicianEnterActivity.class));
        click(form, R.id.submit);
        // The nickname is the first field the form checks.
        assertEquals("请输入昵称", toast());
        type(form, R.id.nick_name, "小周");
        click(form, R.id.sex_female);
        type(form, R.id.more_year, "3");
        type(form, R.id.visit_code, "JX8888");
        type(form, R.id.technician_name, "周敏");
        type(form, R.id.technician_idcard, "310101199201011234");
        // All five picture slots are filled one after another, each waiting 0.8 s inside picture()
        // before its tap.
        for (int slot : new int[] {R.id.add_id_card_1, R.id.add_id_card_2, R.id.user_photo, R.id.user_photo2, R.id.add_certificate_img}) {
            picture(form, slot);
        }
        click(form, R.id.submit);
        // With every field and picture in place, only the agreement box is still missing.
        assertEquals("请勾选技师入驻协议", toast());
        click(form, R.id.checkbox);
        click(form, R.id.submit);
        assertEquals("提交成功", toast());
        click(home, R.id.technician_enter);
        // Tapping the tile again after a successful submit is answered with "already a technician"
        // instead of opening the form.
        assertEquals("您已是技师～～", toast());
    }

    @Test
    public void aCustomerAppliesAsMerchantOnceTheAgreementIsTicked() throws Exception {
        DSession.login("13700000009");
        home();
        click(home, R.id.shop_enter);
        View form = root(next(ShopEnterWriteActivity.class));
        click(form, R.id.submit);
        // The shop name is the first field the merchant form checks.
        assertEquals("请填写店铺名称", toast());
        type(form, R.id.shop_name, "安心养生");
        type(form, R.id.company_name, "安心健康管理有限公司");
        type(form, R.id.legal_person_name, "陈安");
        for (int slot : new int[] {R.id.add_shop_card, R.id.add_id_card_1, R.id.add_id_card_2, R.id.add_legal_person_idcard}) {
            picture(form, slot);
        }
        click(form, R.id.submit);
        // The merchant form likewise checks its agreement box only after every field and picture
        // is filled.
        assertEquals("请勾选商户入驻合作协议", toast());
        click(form, R.id.checkbox);
        click(form, R.id.submit);
        assertEquals("提交成功", toast());
        click(home, R.id.shop_enter);
        // A second tap on the merchant tile is answered with "already a merchant".
        assertEquals("您已是商家～～", toast());
    }

    @Test
    public void aCertificateApplicationGoesToItsPaymentWhichAnswersUnpaid() throws Exception {
        DSession.login("13700000010");
        home();
        click(home, R.id.certificate_deal);
        CertificateDealActivity deal = next(CertificateDealActivity.class);
        View form = root(deal);
        click(form, R.id.cert_submit);
        // The name is the first field the certificate form asks for.
        assertEquals("请输入姓名", toast());
        type(form, R.id.cert_name, "刘洋");
        type(form, R.id.cert_card, "310101199301011234");
        type(form, R.id.cert_phone, "13700000010");
        type(form, R.id.cert_address, "上海市黄浦区南京东路1号");
        // The certificate form takes a single picture, the front of the ID card.
        picture(form, R.id.cert_card_front);
        click(form, R.id.cert_submit);
        // Submitting goes straight to payment, which answers "cancelled" here, and the deal screen
        // stays open.
        assertEquals("支付取消", toast());
        assertFalse(deal.isFinishing());
    }
}
