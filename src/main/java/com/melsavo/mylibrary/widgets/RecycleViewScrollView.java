/*
 * Lets a RecyclerView grow to the full height of its rows inside a scrolling parent, with nested
 * scrolling off so the parent does all the scrolling.
 */
package com.melsavo.mylibrary.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 中的 RecyclerView：高度展开到全部内容，自身不滚动
 */
public class RecycleViewScrollView extends RecyclerView {

    public RecycleViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is ignored. The size is shifted right by two so it fits below
        // the mode bits that MeasureSpec keeps at the top of the int.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
