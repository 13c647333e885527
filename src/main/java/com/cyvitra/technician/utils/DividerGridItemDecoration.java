/*
 * Works out the span count and orientation from a support-library layout manager. It then passes
 * only plain numbers to the androidx class's static offsets, so the gap arithmetic lives in one
 * place.
 */
package com.cyvitra.technician.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
        // A positive spanCount overrides a grid manager's own count, so the two must agree for the
        // gaps to line up.
        int spans = spanCount > 0 ? spanCount : lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // GridLayoutManager extends LinearLayoutManager, so a horizontal grid counts too; any
        // other manager is treated as vertical.
        boolean horizontal = lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        // the same gaps as the androidx twin's
        com.cyvitra.technician.view.DividerGridItemDecoration.offsets(outRect, parent.getChildAdapterPosition(view), spans, spacing, includeEdge, horizontal);
    }
}
