/* Stand-in for RWidgetHelper's REditText (com.ruffian.library.widget), not served by Maven Central: a plain EditText. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    /**
     * The library's XML attributes for corners, borders and state colours are not read here, so
     * the field looks like a plain EditText.
     */
    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
