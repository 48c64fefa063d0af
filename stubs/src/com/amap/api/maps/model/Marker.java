/*
 * Stand-in for the AMap SDK's com.amap.api.maps.model.Marker (the SDK is not served): a marker on an
 * AMap, made from MarkerOptions.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {

    private final AMap map;
    private LatLng position;
    private final BitmapDescriptor icon;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
