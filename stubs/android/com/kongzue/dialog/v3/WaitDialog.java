/*
 * Stand-in for Kongzue DialogV3's WaitDialog (com.kongzue.dialog.v3), which Maven Central does not
 * serve: a spinner with an optional text, shown until dismiss(); one at a time.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WaitDialog {
    private static Dialog current;

    /**
     * Returns nothing, unlike Kongzue's show, which returns the WaitDialog it opens.
     */
    public static void show(Activity activity, String text) {
        dismiss();
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xCC000000);
        shape.setCornerRadius(pad / 2f);
        box.setBackground(shape);
        box.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(text)) {
            TextView label = new TextView(activity);
            label.setText(text);
            label.setTextColor(Color.WHITE);
            box.addView(label);
        }
        current = CustomDialog.plainDialog(activity, box);
        current.setCanceledOnTouchOutside(false);
        current.show();
    }

    public static void dismiss() {
        if (current != null) current.dismiss();
        current = null;
    }
}
