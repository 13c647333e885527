/*
 * Stand-in for AMap's PoiSearch (com.amap.api:search), which searches AMap's servers for places:
 * the one place known here is the device's position (com.amap.api.location.AMapLocation, from a
 * setting). It is found when it lies within the bound and its address holds the keyword (an empty
 * keyword matches); otherwise the result is empty. Results come on the main thread, code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        AMapLocation here = AMapLocation.current();
        ArrayList<PoiItem> pois = new ArrayList<>();
        // Any page after the first is empty here, because the one place is on page one.
        if (here.getErrorCode() == 0 && query.pageNum <= 1 && here.getAddress().contains(query.keyword)
                && (bound == null || bound.holds(here))) {
            // Title and snippet are both street plus number here; AMap gives the place's name as
            // title and its address as snippet.
            String place = here.getStreet() + here.getStreetNum();
            pois.add(new PoiItem(new LatLonPoint(here.getLatitude(), here.getLongitude()), place, place,
                    here.getCity(), here.getDistrict()));
        }
        PoiResult result = new PoiResult(pois);
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** A keyword; category and city narrow nothing when the one place is the device's own. */
    public static class Query {
        final String keyword;
        int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        /** Pages hold at most the one place. */
        public void setPageSize(int size) {
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }

        /**
         * The test is inclusive, so a point exactly radius metres from the centre counts as
         * inside.
         */
        boolean holds(Location l) {
            float[] metres = new float[1];
            Location.distanceBetween(center.getLatitude(), center.getLongitude(), l.getLatitude(), l.getLongitude(), metres);
            return metres[0] <= radius;
        }
    }
}
