/* Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library.widget), not served by Maven Central: a plain LinearLayout with the helper this app calls. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {
    private final RBaseHelper helper = new RBaseHelper(this);

    /**
     * The library's XML attributes for corners, borders and state backgrounds are not read here,
     * so only the helper's setters change the look.
     */
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
