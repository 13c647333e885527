/* Stand-in for AMap's CoordinateConverter (com.amap.api:location): the distance between two points. */
package com.amap.api.location;

import android.location.Location;

public class CoordinateConverter {

    /** Metres along the earth's surface, by Android's own formula. */
    public static float calculateLineDistance(DPoint a, DPoint b) {
        float[] metres = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), metres);
        return metres[0];
    }
}
