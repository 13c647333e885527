/*
 * Turns a server pay reply into an Alipay payment. callback() builds the network callback, which
 * closes the wait dialog and then starts pay(), sends the user to log in, or shows the server's
 * message. pay() runs the blocking PayTask on a new thread and posts the outcome back with
 * runOnUiThread. There a toast is shown, and onPaid runs only on success.
 */
package com.cyvitra.technician.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.kongzue.dialog.v3.WaitDialog;
import com.midavia.ehospital.common.exception.SystemException;
import com.midavia.ehospital.common.listener.Callback;
import com.midavia.ehospital.common.utils.UIUtils;
import com.cyvitra.technician.data.model.order.AliPayEntity;
import com.cyvitra.technician.ui.activity.LoginActivity;

import java.util.Map;

/**
 * 支付宝支付 for version D: the reply of a NetWorkClient pay call (order, VIP, certificate) carries
 * the signed order string; it is handed to Alipay's PayTask off the main thread and the result is
 * reported on it. Only resultStatus 9000 counts as paid; anything else leaves the order unpaid.
 */
public class AliPayUtils {

    /**
     * Callback for a pay call started under a shown WaitDialog; onPaid runs on the main thread once
     * Alipay answers paid.
     */
    public static Callback<AliPayEntity> callback(Activity activity, Runnable onPaid) {
        return new Callback.EmptyCallback<AliPayEntity>() {
            @Override
            public void onSuccess(AliPayEntity entity) {
                WaitDialog.dismiss();
                // code is boxed, so it is null-checked before it is compared; a reply with code
                // 200 but no data falls through to the message toast.
                if (entity.code != null && entity.code == 200 && entity.data != null) {
                    pay(activity, entity.data.orderInfo, onPaid);
                } else if (entity.code != null && entity.code == 401) {
                    // 401 opens the login screen and shows no toast.
                    UIUtils.startActivity(activity, LoginActivity.class);
                } else {
                    UIUtils.showToast(activity.getApplicationContext(), entity.msg);
                }
            }

            @Override
            public void onError(SystemException e) {
                WaitDialog.dismiss();
                UIUtils.showToast(activity.getApplicationContext(), "网络异常，请检查网络");
            }
        };
    }

    private static void pay(Activity activity, String orderInfo, Runnable onPaid) {
        // payV2 blocks until the user leaves the Alipay page, so it must not run on the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result map gives a null status, which reaches the final branch and shows the
            // failure toast.
            String status = result == null ? null : result.get("resultStatus");
            // The toasts and onPaid touch the UI, so they go back to the activity's main thread.
            activity.runOnUiThread(() -> {
                if ("9000".equals(status)) {
                    UIUtils.showToast(activity.getApplicationContext(), "支付成功");
                    onPaid.run();
                } else if ("6001".equals(status)) {
                    UIUtils.showToast(activity.getApplicationContext(), "支付取消");
                } else if ("6002".equals(status)) {
                    UIUtils.showToast(activity.getApplicationContext(), "网络出错");
                } else {
                    UIUtils.showToast(activity.getApplicationContext(), "支付失败");
                }
            });
        }).start();
    }
}
