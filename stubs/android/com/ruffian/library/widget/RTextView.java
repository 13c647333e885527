/* Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget), not served by Maven Central: a plain TextView with the helper this app calls. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RTextView extends TextView {
    private final RBaseHelper helper = new RBaseHelper(this);

    /**
     * The library's XML attributes for corners, borders and state colours are not read here, so
     * only the helper's setters change the look.
     */
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RBaseHelper getHelper() {
        return helper;
    }
}
