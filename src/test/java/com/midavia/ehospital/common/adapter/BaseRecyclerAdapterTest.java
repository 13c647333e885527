/*
 * Checks BaseRecyclerAdapter by driving one holder by hand, without laying out a RecyclerView. The
 * anonymous adapter creates holders around a TextView and forwards onBindViewHolderItem to the
 * holder's onHandle, which writes the item and its position. bindViewHolder must route through
 * that method and install the click handling, because the click that follows reaches the listener
 * with item "b" and position 1.
 */
package com.midavia.ehospital.common.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midavia.ehospital.common.holder.BaseRecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    @Test
    public void rowShowsItsItemAndItsClickReachesTheListenerWithItemAndPosition() {
        Context app = RuntimeEnvironment.getApplication();
        // The adapter is given the list "a", "b", so position 1 is "b".
        BaseRecyclerAdapter<String, BaseRecyclerViewHolder<String>> adapter =
                new BaseRecyclerAdapter<String, BaseRecyclerViewHolder<String>>(app, Arrays.asList("a", "b")) {
                    @Override
                    public BaseRecyclerViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
                        // The holder's view is the TextView itself, so itemView can be cast back
                        // for the check.
                        return new BaseRecyclerViewHolder<String>(new TextView(app)) {
                            @Override
                            public void onHandle(String item, int position) {
                                ((TextView) itemView).setText(item + position);
                            }
                        };
                    }

                    @Override
                    protected void onBindViewHolderItem(BaseRecyclerViewHolder<String> holder, String item, int position) {
                        holder.onHandle(item, position);
                    }
                };
        List<String> clicks = new ArrayList<>();
        // The listener records item and position together, giving b1 for the bound row.
        adapter.setOnItemClickListener((item, view, position) -> clicks.add(item + position));

        // createViewHolder and bindViewHolder are RecyclerView.Adapter's own entry points, which
        // call onCreateViewHolder and onBindViewHolder; the parent is a throwaway FrameLayout.
        BaseRecyclerViewHolder<String> row = adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(row, 1);
        row.itemView.performClick();

        assertEquals("b1", ((TextView) row.itemView).getText().toString());
        // Exactly one entry is recorded, so a single performClick reaches the listener once.
        assertEquals(Arrays.asList("b1"), clicks);
    }
}
