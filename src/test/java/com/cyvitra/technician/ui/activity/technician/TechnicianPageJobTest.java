/*
 * Opens a technician's detail page from row `position` of the home screen's video list and checks
 * what it leads to. The photo viewer, health records and reviews open directly. The qualification
 * certificate and shop licence open only after a picture captcha. A member's video sends a
 * non-member to the VIP offer, while a free video plays. Following a technician lists them under
 * the Me tab's follows, where they can be unfollowed. technician() keeps the home view in a field
 * so that a test can return to it after the detail page.
 */
package com.cyvitra.technician.ui.activity.technician;

import static com.cyvitra.technician.ScreenSteps.confirm;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.tab;
import static com.cyvitra.technician.Screens.toast;
import static com.cyvitra.technician.Screens.type;
import static com.cyvitra.technician.Screens.until;
import static com.cyvitra.technician.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.cyvitra.technician.DSession;
import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.VideoPlayActivity;
import com.cyvitra.technician.ui.activity.user.CustomerAttentionActivity;
import com.cyvitra.technician.ui.activity.user.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A technician's page from the home feed: its parts, the video or the VIP offer, following. */
@RunWith(RobolectricTestRunner.class)
public class TechnicianPageJobTest {
    /**
     * Set by each call to technician(); the follow test uses it to switch to the Me tab of the
     * same main screen.
     */
    private View home;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        // The same position string is set here as in the other home-screen tests, and
        // clearPosition removes it after each test.
        System.setProperty("device.position", "31.2304,121.4737,上海市,上海市,黄浦区,南京东路,1号");
    }

    @After
    public void clearPosition() {
        System.clearProperty("device.position");
    }

    /** The technician of row `position` of the home screen's video tab, opened. */
    private View technician(int position) {
        // Each call sets up a new MainActivity, so the video test's two calls open two separate
        // home screens.
        home = root(Robolectric.setupActivity(MainActivity.class));
        row(home, R.id.video_recycler, position).performClick();
        return root(next(TechnicianDetailActivity.class));
    }

    @Test
    public void thePageShowsPicturesHealthReviewsAndBehindTheCaptchaCertificateAndShopLicence() throws Exception {
        View page = technician(0);
        // The page fills in after its data arrives, so the name is awaited before anything on it
        // is tapped.
        assertTrue(until(() -> "李师傅".equals(text(page, R.id.technician_name))));
        row(page, R.id.technician_detail_images_recycler, 0).performClick();
        // After the first photo is tapped, the image watcher shows a position counter that starts
        // with "1/".
        assertNotNull(withText(page.findViewById(R.id.v_image_watcher), "1/"));

        click(page, R.id.technician_detail_health);
        // The first health record has a temperature, which shows that the list came from the
        // server and not an empty layout.
        assertFalse(text(row(root(next(HealthStateActivity.class)), R.id.health_info_recycler, 0), R.id.temperature).isEmpty());

        click(page, R.id.technician_detail_zizhi);
        // The certificate area is shown only after the captcha passes, which is why its visibility
        // is checked afterwards.
        View qualification = captcha(root(next(QualificationActivity.class)));
        assertEquals(View.VISIBLE, qualification.findViewById(R.id.img_layout).getVisibility());
        click(page, R.id.technician_detail_shop);
        View shop = captcha(root(next(ShopInfoActivity.class)));
        assertEquals("店铺名称:静心养生馆", text(shop, R.id.shop_name));

        click(page, R.id.technician_detail_appraises);
        View reviews = root(next(AppraiseActivity.class));
        assertFalse(text(row(reviews, R.id.appraise_recycler, 0), R.id.content).isEmpty());
        // The bad-review filter leaves no reviews, so the empty view appears once the filtered
        // list loads.
        click(reviews, R.id.bad_appraise);
        assertTrue(until(() -> reviews.findViewById(R.id.empty_view_layout).getVisibility() == View.VISIBLE));
    }

    /** The code typed in wrong, then as the picture shows it: the hidden part opens. */
    private static View captcha(View screen) throws Exception {
        // The expected code is taken from StubServer under "captcha". The button is tapped only
        // after the picture is on screen, so the code the page asks for is the one the server
        // sent.
        String code = StubServer.imageCode("captcha");
        assertTrue(until(() -> ((ImageView) screen.findViewById(R.id.location_code)).getDrawable() != null));
        // An empty field is refused first, then a wrong code, and only then is the right code
        // accepted.
        click(screen, R.id.config);
        assertEquals("请输入验证码", toast());
        type(screen, R.id.input_code, "abcd");
        click(screen, R.id.config);
        assertEquals("验证码错误", toast());
        type(screen, R.id.input_code, code);
        // No toast is checked for the right code; the caller checks instead that the hidden part
        // is now shown.
        click(screen, R.id.config);
        return screen;
    }

    @Test
    public void aMembersVideoLeadsANonMemberToTheVipOfferAndAFreeVideoPlays() throws Exception {
        // This number belongs to a non-member. In the video list, row 0's video is for members
        // only and row 1's is free.
        DSession.login("13700000001");
        click(technician(0), R.id.technician_detail_video);
        // Confirming the dialog that the member video brings up opens the VIP offer rather than
        // the video.
        confirm();
        next(VipActivity.class);
        click(technician(1), R.id.technician_detail_video);
        next(VideoPlayActivity.class);
    }

    @Test
    public void aFollowedTechnicianIsListedUnderMyFollowsAndCanBeUnfollowed() throws Exception {
        DSession.login("13700000002");
        View page = technician(0);
        click(page, R.id.technician_detail_attention);
        assertEquals("添加关注成功", toast());
        // After a successful follow, the button's own text changes to the followed label.
        assertEquals("已关注", text(page, R.id.technician_detail_attention));

        // Tab index 3 of the same home screen is the Me tab, which holds the follows entry.
        tab(home, R.id.tab_layout, 3);
        click(home, R.id.me_user_evlation);
        View follows = root(next(CustomerAttentionActivity.class));
        // Unfollowing the only followed technician empties the list, so the empty view is awaited.
        click(row(follows, R.id.attention_recycler, 0), R.id.post_tv);
        assertTrue(until(() -> follows.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE));
    }
}
