package com.cyvitra.technician.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing px between the cells of a vertical grid; includeEdge adds them around the
 * outside too. spanCount 0 takes the GridLayoutManager's span count.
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
        offsets(outRect, parent.getChildAdapterPosition(view), spans, spacing, includeEdge);
    }

    /** The gaps of the cell at position in a grid of spans columns. */
    public static void offsets(Rect outRect, int position, int spans, int spacing, boolean includeEdge) {
        int column = position % spans;
        if (includeEdge) {
            outRect.set(spacing - column * spacing / spans, position < spans ? spacing : 0,
                    (column + 1) * spacing / spans, spacing);
        } else {
            outRect.set(column * spacing / spans, position >= spans ? spacing : 0,
                    spacing - (column + 1) * spacing / spans, 0);
        }
    }
}
