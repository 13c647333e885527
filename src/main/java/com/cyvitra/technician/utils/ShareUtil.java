/*
 * Builds a plain-text ACTION_SEND that carries the app's label as the subject and inside the
 * recommendation text, and always wraps it in a chooser.
 */
package com.cyvitra.technician.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system's share sheet with a line recommending the app.
 */
public class ShareUtil {
    public static void share(Context context) {
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, "推荐你使用「" + name + "」，在线预约上门服务。");
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
        context.startActivity(Intent.createChooser(send, "分享到"));
    }
}
