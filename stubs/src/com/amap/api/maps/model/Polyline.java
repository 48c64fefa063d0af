/*
 * Stand-in for the AMap SDK's com.amap.api.maps.model.Polyline (the SDK is not served): a line on an
 * AMap, made from PolylineOptions.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }

    public boolean isDottedLine() {
        return options.isDottedLine();
    }
}
