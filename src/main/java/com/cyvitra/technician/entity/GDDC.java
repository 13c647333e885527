/*
 * Maps the driving-route reply; taxi_cost stays a string, so callers check info and then parse the
 * cost themselves.
 */
package com.cyvitra.technician.entity;

/**
 * Reply of AMap's driving route web call (/v3/direction/driving): info "OK" on success, the taxi
 * fare in yuan.
 */
public class GDDC {
    private String info;
    private RouteBean route;

    public String getInfo() { return info; }
    public RouteBean getRoute() { return route; }

    public static class RouteBean {
        private String taxi_cost;

        public String getTaxi_cost() { return taxi_cost; }
    }
}
