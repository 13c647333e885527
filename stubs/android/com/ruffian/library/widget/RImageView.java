/* Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget), not served by Maven Central: a plain ImageView. */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {
    /**
     * The library's XML attributes for corners, borders and circle shape are not read here, so the
     * image shows as a plain ImageView.
     */
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
