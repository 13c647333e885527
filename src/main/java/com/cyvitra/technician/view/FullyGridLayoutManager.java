/*
 * A GridLayoutManager subclass whose only member is a constructor that passes the context, span
 * count, orientation and reverse flag unchanged to GridLayoutManager.
 */
package com.cyvitra.technician.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose list can wrap its content: the grid measures all its rows then (auto-measure), so the
 * list takes their full height inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
