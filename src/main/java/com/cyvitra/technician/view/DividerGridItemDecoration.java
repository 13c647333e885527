/*
 * getItemOffsets reduces the layout manager to a span count and an orientation. offsets then
 * computes the four insets from the item's adapter position alone.
 */
package com.cyvitra.technician.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing px between the items of a grid or of a horizontal or vertical list;
 * includeEdge adds them around the outside too. spanCount 0 takes the GridLayoutManager's span
 * count (1 for a plain list).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, spacing;
    private final boolean includeEdge;

    public DividerGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = spanCount > 0 ? spanCount : lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean horizontal = lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        offsets(outRect, parent.getChildAdapterPosition(view), spans, spacing, includeEdge, horizontal);
    }

    /** The gaps around the item at position among spans rows (horizontal) or columns. */
    public static void offsets(Rect outRect, int position, int spans, int spacing, boolean includeEdge, boolean horizontal) {
        // Every item is taken to fill one span; position % spans is its column, or its row in a
        // horizontal list.
        int column = position % spans;
        // across = the axis the spans share, along = the scrolling axis
        int acrossStart, acrossEnd, alongStart, alongEnd = includeEdge ? spacing : 0;
        if (includeEdge) {
            // With spans 3 and spacing 30, the columns get start/end 30/10, 20/20 and 10/30, so
            // each loses 40. Neighbouring gaps are 10+20 = 30, the same as the edges. The floored
            // terms cancel between neighbours, so spacing 10 still gives exact gaps of 3+7 and
            // 6+4.
            acrossStart = spacing - column * spacing / spans;
            acrossEnd = (column + 1) * spacing / spans;
            alongStart = position < spans ? spacing : 0;
        } else {
            // With spans 3 and spacing 30: 0/20, 10/10, 20/0, so each loses 20, inner gaps are
            // 20+10 = 30 and the outer edges stay flush.
            acrossStart = column * spacing / spans;
            acrossEnd = spacing - (column + 1) * spacing / spans;
            alongStart = position >= spans ? spacing : 0;
        }
        // In a horizontal list the spans run top to bottom, so across maps to top/bottom and along
        // maps to left/right.
        if (horizontal) outRect.set(alongStart, acrossStart, alongEnd, acrossEnd);
        else outRect.set(acrossStart, alongStart, acrossEnd, alongEnd);
    }
}
