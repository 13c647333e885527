/* Stand-in for AMap's Marker (com.amap.api:3dmap): a marker on the map, at its position. */
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
