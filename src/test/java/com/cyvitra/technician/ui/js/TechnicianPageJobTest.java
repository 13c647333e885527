package com.cyvitra.technician.ui.js;

import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.VideoActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.ui.my.OpenVipActivity;
import com.cyvitra.technician.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TechnicianPageJobTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
    }

    /** From the home list (logged in as the phone, or not), the page of the red-card technician 李技师. */
    private JSDetailActivity page(String phone) throws Exception {
        if (phone != null) {
            MSession.login(phone);
        }
        main = next(start(WelcomeActivity.class, new Intent()));
        if (phone != null) {
            until(() -> SkipUtils.getUserInfo() != null);
        }
        clickRow(main, "李技师");
        JSDetailActivity page = next(main);
        if (dialog() != null && dialog().isShowing()) {
            ((CheckBox) dialog().findViewById(R.id.cb)).setChecked(true);
            dialog().findViewById(R.id.bt).performClick();
        }
        assertTrue(until(() -> "李技师".contentEquals(((TextView) page.findViewById(R.id.name)).getText())));
        return page;
    }

    @Test
    public void thePageShowsPhotosHealthRecordsCertificationAndReviewsByType() throws Exception {
        JSDetailActivity page = page(null);
        RecyclerView photos = page.findViewById(R.id.images);
        assertEquals(2, photos.getAdapter().getItemCount());
        assertTrue(until(() -> photos.getChildCount() == 2));
        photos.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_image_watcher).getVisibility());

        click(page, R.id.healthRecords);
        Activity health = next(page);
        shown(health, "36.5°C");

        click(page, R.id.renzheng_layout);
        Activity certification = next(page);
        assertEquals("已认证", ((TextView) certification.findViewById(R.id.identityAuth)).getText().toString());
        assertEquals("资格证书", ((TextView) certification.findViewById(R.id.quaAuth)).getText().toString());

        click(page, R.id.evaluations_tv);
        Activity reviews = next(page);
        shown(reviews, "手法专业，准时上门。");
        click(reviews, R.id.tv_4);
        assertTrue(until(() -> reviews.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        assertTrue(texts(reviews.findViewById(R.id.recyclerView), R.id.content).isEmpty());
        click(reviews, R.id.tv_2);
        shown(reviews, "手法专业，准时上门。");
    }

    @Test
    public void theMembersVideoPlaysForAVipAndOffersVipToOthers() throws Exception {
        JSDetailActivity page = page("13800000001");
        click(page, R.id.video_img);
        clickText(page, "立即开通");
        assertTrue(next(page) instanceof OpenVipActivity);

        JSDetailActivity vipPage = page("13800000004");
        click(vipPage, R.id.video_img);
        assertTrue(next(vipPage) instanceof VideoActivity);
    }

    @Test
    public void aFollowedTechnicianIsListedUntilUnfollowed() throws Exception {
        JSDetailActivity page = page("13900000101");
        click(page, R.id.favorite);
        assertEquals("已关注", ((TextView) page.findViewById(R.id.favorite)).getText().toString());
        settle();
        click(main, R.id.my_layout);
        click(main, R.id.gz_tv);
        Activity follows = next(main);
        shown(follows, "李技师");
        clickText(follows, "取消关注");
        assertTrue(until(() -> follows.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
    }
}
