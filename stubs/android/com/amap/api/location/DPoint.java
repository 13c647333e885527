/* Stand-in for AMap's DPoint (com.amap.api:location): a latitude and longitude. */
package com.amap.api.location;

/**
 * There is no latitude-longitude constructor here, unlike AMap's DPoint.
 */
public class DPoint {
    private double latitude, longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
