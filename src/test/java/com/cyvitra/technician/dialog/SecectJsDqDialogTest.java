/*
 * Checks that SecectJsDqDialog shows the areas AreaUtil loads: provinces in the first list and the
 * selected province's cities in the second. It also checks that confirming returns the picked
 * names to the listener.
 */
package com.cyvitra.technician.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvitra.technician.R;
import com.cyvitra.technician.entity.Area;
import com.cyvitra.technician.utils.AreaUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecectJsDqDialogTest {

    @Test
    public void theShippedAreasFillTheRegionListsAndAPickedProvinceShowsItsCities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener writes into this array, so the result can be compared after the confirm
        // click.
        String[] picked = new String[2];
        View view = new SecectJsDqDialog(activity, (province, city) -> {
            picked[0] = province;
            picked[1] = city;
        }).getContentView();
        RecyclerView provinces = view.findViewById(R.id.recyclerView1), cities = view.findViewById(R.id.recyclerView2);
        List<Area.DataBean> areas = AreaUtil.getArea(activity).getData();
        // The content view is never shown in a window, so it is laid out by hand for the lists to
        // create rows.
        layOut(view);
        assertEquals(areas.size(), provinces.getAdapter().getItemCount());
        assertEquals(areas.get(0).get_child().size(), cities.getAdapter().getItemCount());

        provinces.getChildAt(2).performClick();
        // Laid out again because clicking province 2 swapped the city list's data.
        layOut(view);
        assertEquals(areas.get(2).get_child().size(), cities.getAdapter().getItemCount());
        cities.getChildAt(1).performClick();
        view.findViewById(R.id.post).performClick();
        // Province 2 with its city 1 is expected, showing that the city list follows the newly
        // picked province.
        assertArrayEquals(new String[]{areas.get(2).getArea_name(), areas.get(2).get_child().get(1).getArea_name()}, picked);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }
}
