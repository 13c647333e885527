/*
 * Stand-in for Kongzue DialogV3's CustomDialog (com.kongzue.dialog.v3), which Maven Central does
 * not serve: a dialog showing the given layout, inflated and handed to onBind before it shows.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class CustomDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final Dialog dialog;

    private CustomDialog(Activity activity, int layoutId, OnBindView onBindView) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog = plainDialog(activity, view);
        if (onBindView != null) onBindView.onBind(this, view);
    }

    public static CustomDialog build(Activity activity, int layoutId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutId, onBindView);
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog show() {
        dialog.show();
        return this;
    }

    public void doDismiss() {
        dialog.dismiss();
    }

    /** A dialog without title or frame around the given view. */
    static Dialog plainDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
