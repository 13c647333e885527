/*
 * Holds a location as public fields wrapped by bean getters and setters; both paths use the same
 * storage, so a direct field write is seen by the getters.
 */
package com.cyvitra.technician.entity;

/**
 * The device's last position and address, kept as JSON by SkipUtils. The fields are public too,
 * so it also serves code that reads them directly.
 */
public class MyAMapLocation {
    /**
     * Coordinates default to 0.0, so an instance that was never filled reads as 0,0 rather than as
     * missing.
     */
    public double latitude, longitude;
    /**
     * Address parts stay null until set.
     */
    public String province, city, district, street, streetNum;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getStreetNum() { return streetNum; }
    public void setStreetNum(String streetNum) { this.streetNum = streetNum; }
}
