/* Stand-in for AMap's MyLocationStyle (com.amap.api:3dmap): how the own-position dot is drawn; nothing is drawn (see MapView). */
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }
}
