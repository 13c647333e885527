/* Stand-in for AMap's GeocodeQuery (com.amap.api:search): an address to find (see GeocodeSearch). */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;

    /** The city narrows nothing when the one place is the device's own. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
