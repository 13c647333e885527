/*
 * Maps the user's saved address list; only the entries are Serializable, which is all an Intent
 * extra needs.
 */
package com.cyvitra.technician.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /app/order/myAddress; an address goes to the edit screen in an Intent. coordinate is
 * "lng,lat".
 */
public class MyAddress {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        /**
         * Longitude comes first: "120.15,30.28" splits at the comma into longitude 120.15 and
         * latitude 30.28.
         */
        private String id, userId, name, phone, address, houseNumber, coordinate;
        /**
         * A missing key leaves beDefault false.
         */
        private boolean beDefault;

        public String getId() { return id; }
        public String getUserId() { return userId; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getAddress() { return address; }
        public String getHouseNumber() { return houseNumber; }
        public String getCoordinate() { return coordinate; }
        public boolean isBeDefault() { return beDefault; }
    }
}
