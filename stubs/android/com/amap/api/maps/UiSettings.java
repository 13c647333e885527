/* Stand-in for AMap's UiSettings (com.amap.api:3dmap): the map's buttons; nothing is drawn (see MapView). */
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
