/*
 * Stand-in for AMap's AMapLocation (com.amap.api:location), whose client finds the device through
 * AMap's servers: here the device's position is a setting, "device.position" =
 * "latitude,longitude,province,city,district,street,streetNum" (a system property; a test sets it
 * with System.setProperty). Without it there is no fix: error 13, AMap's "no position found".
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final String SETTING = "device.position";

    private int errorCode = 13;
    private String province = "", city = "", district = "", street = "", streetNum = "";

    /**
     * Private here; AMap's class has public constructors taking a provider name or a Location.
     */
    private AMapLocation() {
        super("amap");
    }

    /** The device's position as the setting gives it now. */
    public static AMapLocation current() {
        AMapLocation l = new AMapLocation();
        // The -1 keeps empty trailing fields, so "30,120,,,," is still a fix with an empty
        // address, and fewer than two fields keeps error 13.
        String[] p = System.getProperty(SETTING, "").split(",", -1);
        if (p.length < 2) return l;
        l.setLatitude(Double.parseDouble(p[0].trim()));
        l.setLongitude(Double.parseDouble(p[1].trim()));
        String[] a = new String[5];
        for (int i = 0; i < a.length; i++) a[i] = i + 2 < p.length ? p[i + 2].trim() : "";
        l.province = a[0];
        l.city = a[1];
        l.district = a[2];
        l.street = a[3];
        l.streetNum = a[4];
        l.errorCode = 0;
        return l;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    /** The whole address, province to street number. */
    public String getAddress() {
        return province + city + district + street + streetNum;
    }
}
