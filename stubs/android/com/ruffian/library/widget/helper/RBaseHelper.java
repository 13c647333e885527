/*
 * Stand-in for RWidgetHelper's view helper (com.ruffian.library.widget), which Maven Central does
 * not serve: the background colour and border colour setters this app calls, drawn on the view's
 * own shape background when it has one (keeping its corners), else on a plain one.
 */
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper {
    private final View view;
    private GradientDrawable background;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        background().setColor(color);
        return this;
    }

    /** Border colours per state; a 0 colour falls back to the normal one. */
    public RBaseHelper setBorderColor(int normal, int pressed, int unable, int checked, int selected) {
        int[][] states = {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled},
                {android.R.attr.state_checked}, {android.R.attr.state_selected}, {}};
        int[] colors = {or(pressed, normal), or(unable, normal), or(checked, normal), or(selected, normal), normal};
        // The border is always about 1 dp wide here, while the library takes its width from a
        // separate border-width setting.
        int width = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        background().setStroke(width, new ColorStateList(states, colors));
        return this;
    }

    private static int or(int color, int fallback) {
        return color != 0 ? color : fallback;
    }

    private GradientDrawable background() {
        if (background == null) {
            Drawable current = view.getBackground();
            background = current instanceof GradientDrawable ? (GradientDrawable) current.mutate() : new GradientDrawable();
            view.setBackground(background);
        }
        return background;
    }
}
