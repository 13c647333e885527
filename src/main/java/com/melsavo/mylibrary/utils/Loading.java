/*
 * Loading dialogs: createDialog returns an unshown ProgressDialog with the given message, and
 * newLoading shows one and wraps it so that dismiss() can close it later.
 */
package com.melsavo.mylibrary.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框：newLoading 时显示，dismiss 时关闭
 */
public class Loading {

    private final Dialog dialog;

    private Loading(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 未显示的加载框
     */
    public static Dialog createDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // The dialog is not cancelable, so the back key and outside taps leave it open until code
        // dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static Loading newLoading(Context context) {
        return newLoading(context, "加载中...");
    }

    public static Loading newLoading(Context context, String message) {
        Dialog dialog = createDialog(context, message);
        dialog.show();
        return new Loading(dialog);
    }

    public void dismiss() {
        // isShowing is checked first, so a repeated dismiss does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
