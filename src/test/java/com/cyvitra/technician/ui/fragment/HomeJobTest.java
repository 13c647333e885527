package com.cyvitra.technician.ui.fragment;

import static com.cyvitra.technician.Screens.click;
import static com.cyvitra.technician.Screens.text;
import static com.cyvitra.technician.Screens.popup;
import static com.cyvitra.technician.Screens.root;
import static com.cyvitra.technician.Screens.next;
import static com.cyvitra.technician.Screens.row;
import static com.cyvitra.technician.Screens.texts;
import static com.cyvitra.technician.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.activity.MainActivity;
import com.cyvitra.technician.ui.activity.home.ManTechnicianActivity;
import com.cyvitra.technician.ui.activity.home.ProjectRecommendActivity;
import com.cyvitra.technician.ui.activity.technician.TechnicianDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The customer's home screen: C3 the technician feed and its city, C4 the men's list and the recommended service items. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private View home;

    @Before
    public void openTheApp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        System.setProperty("device.position", "31.2304,121.4737,上海市,上海市,黄浦区,南京东路,1号");
        home = root(Robolectric.setupActivity(MainActivity.class));
    }

    @After
    public void clearPosition() {
        System.clearProperty("device.position");
    }

    @Test
    public void theFeedShowsVideoHotAndNearbyTechniciansOfTheChosenCity() {
        assertTrue(until(() -> "上海市".equals(text(home, R.id.user_location))));
        assertEquals("李师傅", text(row(home, R.id.video_recycler, 0), R.id.technician_name));
        click(home, R.id.tab_hot);
        assertEquals("李师傅", text(row(home, R.id.hot_recycler, 0), R.id.technician_name));
        click(home, R.id.tab_distance);
        assertEquals("0.0km", text(row(home, R.id.distance_recycler, 0), R.id.distance_of_you));

        click(home, R.id.user_location);
        View cities = popup();
        ((RecyclerView) cities.findViewById(R.id.recyclerView1)).getChildAt(0).performClick();
        ((RecyclerView) popup().findViewById(R.id.recyclerView2)).getChildAt(0).performClick();
        click(cities, R.id.post);
        assertEquals("北京市", text(home, R.id.user_location));
        assertTrue(until(() -> "孙技师".equals(text(row(home, R.id.distance_recycler, 0), R.id.technician_name))));
    }

    @Test
    public void theMenAndTheRecommendedItemsOpenFromTheirTiles() {
        click(home, R.id.man_technician);
        View men = root(next(ManTechnicianActivity.class));
        row(men, R.id.technician_recycler, 0);
        List<String> names = texts(men, R.id.technician_name);
        assertTrue(names.contains("李师傅") && names.contains("赵技师") && !names.contains("张技师"));
        row(men, R.id.technician_recycler, 0).performClick();
        next(TechnicianDetailActivity.class);

        click(home, R.id.project_recommend);
        View items = root(next(ProjectRecommendActivity.class));
        row(items, R.id.mRecycler, 1);
        assertTrue(texts(items, R.id.name).containsAll(Arrays.asList("中式推拿", "足底按摩")));
    }
}
