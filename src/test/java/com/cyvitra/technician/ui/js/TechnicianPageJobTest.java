/*
 * Covers what a technician's page opens: the photo viewer, health records, certification, reviews
 * filtered by type, the members' video and following. Each test locates the device, opens home for
 * a given user (or none) and opens the technician page through MJob. It then taps one entry and
 * checks the screen that opens next. VIP and non-VIP users are told apart only by which phone
 * opens home.
 */
package com.cyvitra.technician.ui.js;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.VideoActivity;
import com.cyvitra.technician.ui.my.OpenVipActivity;

import org.junit.Before;
import org.junit.Test;

public class TechnicianPageJobTest extends MJob {

    @Before
    public void inZhengzhou() {
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
    }

    @Test
    public void thePageShowsPhotosHealthRecordsCertificationAndReviewsByType() throws Exception {
        home(null);
        JSDetailActivity page = technicianPage();
        RecyclerView photos = page.findViewById(R.id.images);
        // Photos load asynchronously, so the test waits for the first laid-out child before
        // tapping its image.
        assertTrue(until(() -> photos.getChildCount() > 0));
        photos.getChildAt(0).findViewById(R.id.img).performClick();
        // Tapping a photo shows the in-page image watcher rather than opening another screen.
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_image_watcher).getVisibility());

        click(page, R.id.healthRecords);
        shown(next(page), "36.5°C");
        click(page, R.id.renzheng_layout);
        Activity certification = next(page);
        assertEquals("已认证", text(certification, R.id.identityAuth));
        assertEquals("资格证书", text(certification, R.id.quaAuth));

        click(page, R.id.evaluations_tv);
        Activity reviews = next(page);
        shown(reviews, "手法专业，准时上门。");
        click(reviews, R.id.tv_4);
        // Review type tv_4 has no reviews, so the empty view shows and the list holds no content;
        // tv_2 shows the review again.
        assertTrue(until(() -> reviews.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        assertTrue(texts(reviews.findViewById(R.id.recyclerView), R.id.content).isEmpty());
        click(reviews, R.id.tv_2);
        shown(reviews, "手法专业，准时上门。");
    }

    @Test
    public void theMembersVideoPlaysForAVipAndOffersVipToOthers() throws Exception {
        home("13800000001");
        JSDetailActivity page = technicianPage();
        click(page, R.id.video_img);
        // For a non-VIP user, tapping the video offers a row whose 立即开通 leads to the VIP screen.
        clickRow(page, "立即开通");
        assertTrue(next(page) instanceof OpenVipActivity);

        // home is called again for a second user, whose tap goes straight to the video screen.
        home("13800000004");
        JSDetailActivity vipPage = technicianPage();
        click(vipPage, R.id.video_img);
        assertTrue(next(vipPage) instanceof VideoActivity);
    }

    @Test
    public void aFollowedTechnicianIsListedUntilUnfollowed() throws Exception {
        home("13900000101");
        JSDetailActivity page = technicianPage();
        click(page, R.id.favorite);
        assertEquals("已关注", text(page, R.id.favorite));
        // idle lets the follow request finish before the follows list is opened from the My tab.
        idle();
        click(main, R.id.my_layout);
        click(main, R.id.gz_tv);
        Activity follows = next(main);
        shown(follows, technician("1"));
        clickRow(follows, "取消关注");
        // Unfollowing the only followed technician empties the list, so the no-data view shows.
        assertTrue(until(() -> follows.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
    }
}
