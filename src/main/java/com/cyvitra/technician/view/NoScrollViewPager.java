/*
 * A ViewPager whose two touch hooks both return false, so pages move only when code calls
 * setCurrentItem.
 */
package com.cyvitra.technician.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user can't swipe: pages change only through setCurrentItem (the tab bar).
 * Touches go to the page's views.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // It never intercepts, so the child views of the page keep every gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is not consumed, so no drag reaches the paging logic.
        return false;
    }
}
