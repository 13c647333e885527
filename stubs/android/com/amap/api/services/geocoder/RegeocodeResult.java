/* Stand-in for AMap's RegeocodeResult (com.amap.api:search): no point-to-address search is made here. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
