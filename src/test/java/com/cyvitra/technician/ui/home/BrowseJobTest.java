package com.cyvitra.technician.ui.home;

import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyvitra.technician.Device;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.StubServer;
import com.cyvitra.technician.ui.MainActivity;
import com.cyvitra.technician.ui.WelcomeActivity;
import com.cyvitra.technician.ui.js.JSActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import cn.bingoogolapple.bgabanner.BGABanner;

@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        Device.install();
        MSession.logout();
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
        main = next(start(WelcomeActivity.class, new Intent()));
    }

    @After
    public void tearDown() {
        System.clearProperty("device.position");
    }

    private View page(int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        return ((HomeJSFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index)).getView();
    }

    @Test
    public void theHomeShowsTheBannerAndTheNearbyRedCardAndVideoTechniciansOfTheChosenCity() {
        assertTrue(until(() -> ((BGABanner) main.findViewById(R.id.banner)).getItemCount() == 2));
        assertTrue(until(() -> texts(page(0), R.id.name).size() == 2));
        assertEquals(Arrays.asList("李技师", "赵技师"), sorted(texts(page(0), R.id.name)));
        assertEquals(Collections.singletonList("李技师"), texts(page(1), R.id.name));
        assertEquals(Collections.singletonList("李技师"), texts(page(2), R.id.name));
        click(main, R.id.tab_tv2);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        click(main, R.id.position);
        popup().findViewById(R.id.post).performClick();
        assertEquals("北京市", ((TextView) main.findViewById(R.id.position)).getText().toString());
        assertTrue(until(() -> texts(page(0), R.id.name).equals(Collections.singletonList("陈技师"))));
        assertEquals(Collections.singletonList("陈技师"), texts(page(1), R.id.name));
    }

    @Test
    public void theMenWomenAndTodayListsFilterBySexRegionAndSort() {
        click(main, R.id.men_js);
        JSActivity men = next(main);
        assertEquals("男技师", ((TextView) men.findViewById(R.id.title_tv)).getText().toString());
        // other tests may add technicians: the filter shows the seeded man and not the seeded woman
        assertTrue(until(() -> texts(men.findViewById(R.id.recyclerView), R.id.name).contains("赵技师")));
        assertFalse(texts(men.findViewById(R.id.recyclerView), R.id.name).contains("李技师"));

        click(main, R.id.women_js);
        JSActivity women = next(main);
        assertTrue(until(() -> texts(women.findViewById(R.id.recyclerView), R.id.name).contains("李技师")));
        assertFalse(texts(women.findViewById(R.id.recyclerView), R.id.name).contains("赵技师"));

        click(main, R.id.jrtj_js);
        JSActivity today = next(main);
        assertEquals("今日推荐", ((TextView) today.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(until(() -> texts(today.findViewById(R.id.recyclerView), R.id.name).size() == 2));
        click(today, R.id.px_layout);
        popup().findViewById(R.id.px_2).performClick();
        assertEquals("价格优先", ((TextView) today.findViewById(R.id.px_tv)).getText().toString());
        assertTrue(until(() -> texts(today.findViewById(R.id.recyclerView), R.id.name).equals(Arrays.asList("李技师", "赵技师"))));
        click(today, R.id.tv_layout);
        popup().findViewById(R.id.post).performClick();
        assertEquals("北京市", ((TextView) today.findViewById(R.id.dq_tv)).getText().toString());
        assertTrue(until(() -> texts(today.findViewById(R.id.recyclerView), R.id.name).equals(Collections.singletonList("陈技师"))));
    }

    private static java.util.List<String> sorted(java.util.List<String> list) {
        Collections.sort(list);
        return list;
    }
}
