/*
 * A row of five tappable star TextViews whose selected number is kept in count. A tap, setLevel
 * and construction all recolour the stars through showStars, and only a tap reports to the
 * listener.
 */
package com.melsavo.mylibrary.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 红星评分：5 颗星，默认 5 星，点第几颗即选几星并回调 OnLister.result(星数)
 */
public class RedStarLayout extends LinearLayout {

    public interface OnLister {
        void result(int count);
    }

    private OnLister lister;
    private int count = 5;

    public RedStarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= 5; i++) {
            // Copies the loop index into a final so each star's click handler keeps its own
            // number, 1 to 5.
            final int n = i;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(24);
            star.setOnClickListener(v -> {
                count = n;
                showStars();
                if (lister != null) {
                    lister.result(n);
                }
            });
            addView(star);
        }
        showStars();
    }

    public void setOnLister(OnLister lister) {
        this.lister = lister;
    }

    public int getLevel() {
        return count;
    }

    /**
     * 显示 level 颗星（不回调）
     */
    public void setLevel(int level) {
        count = level;
        showStars();
    }

    /**
     * Colours child i when i < count. With count 3 the first three stars take the highlight colour
     * and the last two go light grey. A count of 0 shows none, and any value above 5 shows all,
     * since setLevel takes any value.
     */
    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < count ? Color.parseColor("#FF4342") : Color.LTGRAY);
        }
    }
}
