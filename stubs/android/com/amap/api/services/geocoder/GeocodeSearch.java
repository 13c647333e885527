/*
 * Stand-in for AMap's GeocodeSearch (com.amap.api:search), which turns addresses into points on
 * AMap's servers: the one place known here is the device's position (com.amap.api.location.
 * AMapLocation, from a setting), found when its address holds the name asked for; otherwise the
 * list is empty. Results come on the main thread, code 1000.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        AMapLocation here = AMapLocation.current();
        List<GeocodeAddress> found = new ArrayList<>();
        // Matching here is a plain substring test on the joined address, not AMap's geocoding:
        // "Hangzhou" finds a device whose city is Hangzhou, and an empty name finds nothing.
        if (here.getErrorCode() == 0 && !query.locationName.isEmpty() && here.getAddress().contains(query.locationName)) {
            found.add(new GeocodeAddress(new LatLonPoint(here.getLatitude(), here.getLongitude())));
        }
        GeocodeResult result = new GeocodeResult(found);
        main.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
