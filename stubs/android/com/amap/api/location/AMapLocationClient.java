/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api:location), which locates through AMap's
 * servers: each start reports the position the setting gives (see AMapLocation) to the listener,
 * once, on the main thread; the setting does not move, so there is nothing to report again.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = () -> {
        if (listener != null) listener.onLocationChanged(AMapLocation.current());
    };

    /** The key is for AMap's servers, which are not reached here. */
    public static void setApiKey(String key) {
    }

    public AMapLocationClient(Context context) {
    }

    /**
     * The option is ignored here; AMap's client takes its mode and interval from it.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    /** There is no web-page (assistant) location to stop. */
    public void stopAssistantLocation() {
    }
}
