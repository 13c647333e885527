/*
 * Subclasses RedStarLayout with only the XML-inflation constructor, so it can be declared in
 * layouts but not built in code from a Context alone.
 */
package com.cyvitra.technician.view;

import android.content.Context;
import android.util.AttributeSet;

import com.melsavo.mylibrary.widgets.RedStarLayout;

/**
 * The star rating of D's screens: the same five stars as M's RedStarLayout (tap to rate,
 * OnLister.result, getLevel/setLevel).
 */
public class CommentStarLayout extends RedStarLayout {

    public CommentStarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
