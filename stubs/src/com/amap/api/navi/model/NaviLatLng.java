/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.model.NaviLatLng (the navi SDK is not
 * served by any registry the build reaches): a route point in degrees.
 */
package com.amap.api.navi.model;

public class NaviLatLng {

    private double latitude;
    private double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "lat:" + latitude + ", lon:" + longitude;
    }
}
