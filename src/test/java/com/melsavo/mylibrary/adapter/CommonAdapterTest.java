/*
 * Checks CommonAdapter on the support library RecyclerView: convert fills each row of
 * android.R.layout.simple_list_item_1, and a row click reaches the listener with its item and
 * position.
 */
package com.melsavo.mylibrary.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    private String clicked;

    @Test
    public void aRowClickReachesTheListenerWithItsItemAndPosition() {
        Application app = RuntimeEnvironment.getApplication();
        // The anonymous subclass supplies convert, which sets text1 from the item.
        CommonAdapter<String> adapter = new CommonAdapter<String>(app, android.R.layout.simple_list_item_1, Arrays.asList("洗车", "按摩")) {
            @Override
            public void convert(ViewHolder holder, String bean) {
                holder.setText(android.R.id.text1, bean);
            }
        };
        // The listener records item and position as one string, for example 按摩@1.
        adapter.setOnItemClickListener((parent, view, item, position) -> clicked = item + "@" + position);
        RecyclerView recyclerView = new RecyclerView(app);
        recyclerView.setLayoutManager(new LinearLayoutManager(app));
        recyclerView.setAdapter(adapter);
        // Measuring and laying out at 480 by 800 makes the RecyclerView create and bind its rows;
        // without this step it has no children for getChildAt to return.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        // Child 1 is the second item, because both rows fit on the laid-out screen.
        View row = recyclerView.getChildAt(1);
        assertEquals("按摩", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        assertEquals("按摩@1", clicked);
    }
}
