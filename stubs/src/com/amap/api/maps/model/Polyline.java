/*
 * Stand-in for the AMap SDK's com.amap.api.maps.model.Polyline (the SDK is not served): a line on an
 * AMap, made from PolylineOptions.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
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

    public boolean isGeodesic() {
        return options.isGeodesic();
    }

    public void remove() {
        map.removePolyline(this);
    }
}
