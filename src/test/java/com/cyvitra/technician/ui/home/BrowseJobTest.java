/*
 * Checks which technicians appear in the home screen's lists and in the men, women and today
 * lists. The setup reads three technicians' names, places the device in one city and opens home
 * logged out. Each list is judged by which names it contains, and switching the city through the
 * popup must change who is shown. The sorted list is compared with the order the server itself
 * returns for the same query.
 */
package com.cyvitra.technician.ui.home;

import static com.cyvitra.technician.ScreenSteps.*;
import static com.cyvitra.technician.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyvitra.technician.MJob;
import com.cyvitra.technician.MSession;
import com.cyvitra.technician.R;
import com.cyvitra.technician.ui.js.JSActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melsavo.mylibrary.http.request.HttpManager;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

public class BrowseJobTest extends MJob {
    /**
     * Display names of technicians 1, 2 and 4, read in the setup and used to tell which list shows
     * whom.
     */
    private String li, zhao, chen;

    @Before
    public void inZhengzhou() throws Exception {
        li = technician("1");
        zhao = technician("2");
        chen = technician("4");
        // The location is set before home opens, so the lists first load for the located city.
        locate("34.75,113.62,河南省,郑州市,金水区,花园路,1号");
        home(null);
    }

    private View page(int index) {
        // The page view is fetched anew on each call, so polling always sees the fragment as it is
        // now.
        ViewPager pager = main.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The list shows the first technician and not the second. */
    private static boolean shows(View list, String shown, String notShown) {
        // Both names are checked in one read: shows(list, li, chen) holds only if the list has
        // li's row and lacks chen's.
        List<String> names = texts(list, R.id.name);
        return names.contains(shown) && !names.contains(notShown);
    }

    @Test
    public void theHomeShowsTheBannerAndTheNearbyRedCardAndVideoTechniciansOfTheChosenCity() {
        assertTrue(until(() -> ((BGABanner) main.findViewById(R.id.banner)).getItemCount() == 2));
        // Page 0 must hold both li and zhao without chen; pages 1 and 2 hold li without zhao.
        assertTrue(until(() -> shows(page(0), li, chen) && shows(page(0), zhao, chen)));
        assertTrue(shows(page(1), li, zhao));
        assertTrue(shows(page(2), li, zhao));
        click(main, R.id.tab_tv2);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        // The popup's post button is tapped without changing the choice, and the label then reads
        // 北京市. After that, pages 0 and 1 show chen and not li.
        click(main, R.id.position);
        popup().findViewById(R.id.post).performClick();
        assertEquals("北京市", text(main, R.id.position));
        assertTrue(until(() -> shows(page(0), chen, li) && shows(page(1), chen, li)));
    }

    @Test
    public void theMenWomenAndTodayListsFilterBySexRegionAndSort() throws Exception {
        click(main, R.id.men_js);
        JSActivity men = next(main);
        assertEquals("男技师", text(men, R.id.title_tv));
        // The men list shows zhao without li, and the women list shows the reverse.
        assertTrue(until(() -> shows(men.findViewById(R.id.recyclerView), zhao, li)));
        click(main, R.id.women_js);
        JSActivity women = next(main);
        assertTrue(until(() -> shows(women.findViewById(R.id.recyclerView), li, zhao)));

        click(main, R.id.jrtj_js);
        JSActivity today = next(main);
        assertEquals("今日推荐", text(today, R.id.title_tv));
        click(today, R.id.px_layout);
        popup().findViewById(R.id.px_3).performClick();
        assertEquals("人气优先", text(today, R.id.px_tv));
        List<String> byFollowers = new ArrayList<>();
        // Asks the server for the same city with sort 2 and up to 20 rows; the names it returns,
        // in order, are the reference for the 人气优先 list.
        for (JsonElement card : JsonParser.parseString(MSession.call(true, "/app/mechanic/queryMechanicPage",
                HttpManager.getMap("city", "郑州市", "size", "20", "sort", "2"))).getAsJsonObject().getAsJsonArray("data")) {
            byFollowers.add(card.getAsJsonObject().get("name").getAsString());
        }
        View list = today.findViewById(R.id.recyclerView);
        // The list must contain li and equal the server order's prefix of the same length: with
        // server names A, B, C, a list showing A, B passes and B, A fails.
        assertTrue(until(() -> texts(list, R.id.name).contains(li)
                && texts(list, R.id.name).equals(byFollowers.subList(0, texts(list, R.id.name).size()))));
        click(today, R.id.tv_layout);
        popup().findViewById(R.id.post).performClick();
        assertEquals("北京市", text(today, R.id.dq_tv));
        // Choosing 北京市 in the region popup reloads this list too, which then shows chen and not
        // li.
        assertTrue(until(() -> shows(list, chen, li)));
    }
}
