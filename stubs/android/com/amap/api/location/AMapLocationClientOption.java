/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api:location): mode and interval are
 * accepted; the position comes from a setting that does not move (see AMapLocationClient).
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Only Hight_Accuracy here; AMap also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
