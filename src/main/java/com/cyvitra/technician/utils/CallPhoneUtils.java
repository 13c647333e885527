/*
 * Places phone calls after requesting CALL_PHONE through the Acp helper. In both overloads, a
 * granted permission shows a DialogUtil confirm dialog, and the ACTION_CALL intent starts only
 * when its 呼叫 button is pressed. onDenied is empty, so a denial is handled only by the options
 * passed to Acp. One overload dials a fixed number; the other dials a given number and stops with
 * a toast when that number is empty.
 */
package com.cyvitra.technician.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.midavia.ehospital.common.utils.UIUtils;
import com.melsavo.mylibrary.system.permission.Acp;
import com.melsavo.mylibrary.system.permission.AcpListener;
import com.melsavo.mylibrary.system.permission.AcpOptions;

import java.util.List;

public class CallPhoneUtils {
    /**
     * 打电话
     *
     * @param activity
     */
    public static void doCall(final Activity activity) {
        // Every call asks Acp again; the confirm dialog appears only from the granted callback.
        Acp.getInstance(activity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setDeniedDialogState(true)
                        .setCloseBtnState(false)
                        .setDeniedMessage("请设置拨打电话的权限")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        DialogUtil.showDialog(activity, "400 000 0000", "取消", "呼叫", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                // The dialog shows the spaced form of the number while the intent
                                // dials the digits only.
                                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + "4000000000"));
                                activity.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }

    /**
     * Same flow as the fixed-number overload, but the given phone is both the dialog title and the
     * dialed number.
     */
    public static void doCall(final Activity activity, final String phone) {
        // TextUtils.isEmpty treats null and "" alike, so neither reaches the permission request.
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToast(activity.getApplicationContext(), "当前联系方式为空～～");
            return;
        }
        Acp.getInstance(activity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .setDeniedDialogState(true)
                        .setCloseBtnState(false)
                        .setDeniedMessage("请设置拨打电话的权限")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        DialogUtil.showDialog(activity, phone, "取消", "呼叫", new DialogUtil.OnClick() {
                            @Override
                            public void onClick() {
                                // phone is put into the tel: URI exactly as given.
                                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                                activity.startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }
}
