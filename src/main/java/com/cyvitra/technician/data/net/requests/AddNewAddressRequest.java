/*
 * Address body posted when adding or editing an address, and also the row type the address list
 * shows.
 */
package com.cyvitra.technician.data.net.requests;

import java.io.Serializable;

/**
 * 收货地址: the body of adding or changing an address, and one address of the address list. It is
 * handed between screens as a Serializable extra.
 */
public class AddNewAddressRequest implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String address;
    public String houseNumber;//门牌号
    /**
     * Longitude and latitude are primitive doubles, so an address with no location goes out as 0,
     * 0 instead of being left out.
     */
    public double longitude;
    public double latitude;
    public boolean beDefault;//是否默认地址
}
