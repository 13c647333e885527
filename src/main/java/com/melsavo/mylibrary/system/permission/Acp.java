/*
 * Handles runtime permission requests. request() checks each permission first and calls onGranted
 * at once when all are held. Otherwise, from an Activity, it adds a headless RequestFragment that
 * asks only for the missing permissions and reports the result. From any other context it reports
 * them as denied straight away.
 */
package com.melsavo.mylibrary.system.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已全部允许时直接 onGranted，否则向用户申请，
 * 仍有被拒绝的权限时（按 AcpOptions 弹出去设置的提示框）回调 onDenied(被拒绝的权限)
 */
public class Acp {

    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        // A new object is created on every call, so nothing is shared between requests.
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : options.permissions) {
            // Checks each permission against this process's own pid and uid.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else if (context instanceof Activity) {
            // The options, the listener and the still-missing permissions are set as fields before
            // the fragment is added, so they are ready for its onCreate.
            RequestFragment fragment = new RequestFragment();
            fragment.options = options;
            fragment.listener = listener;
            fragment.permissions = denied.toArray(new String[0]);
            ((Activity) context).getFragmentManager().beginTransaction().add(fragment, "acp").commitAllowingStateLoss();
        } else {
            // Without an Activity no system prompt can be shown, so the missing permissions are
            // reported as denied.
            listener.onDenied(denied);
        }
    }

    /**
     * 无界面的 Fragment，接收申请结果
     */
    public static class RequestFragment extends Fragment {

        AcpOptions options;
        AcpListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment that the system recreates comes back through its no-argument constructor
            // with these fields null; it then removes itself instead of asking.
            if (listener == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The activity is captured before removal, because the settings button may run after
            // the fragment has left the activity.
            final Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Any result other than PERMISSION_GRANTED counts as denied.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (denied.isEmpty()) {
                listener.onGranted();
                return;
            }
            // Nothing waits for the dialog: onDenied runs right after show(), whichever button is
            // pressed later.
            if (options.deniedDialog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(options.deniedMessage)
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A package: URI opens this app's details page in the system
                                // settings.
                                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null)));
                            }
                        });
                if (options.closeBtn) {
                    builder.setNegativeButton("关闭", null);
                }
                builder.show();
            }
            listener.onDenied(denied);
        }
    }
}
