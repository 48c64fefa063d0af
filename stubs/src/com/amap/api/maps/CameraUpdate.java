/*
 * Stand-in for the AMap SDK's com.amap.api.maps.CameraUpdate (the SDK is not served): a move of the
 * map's camera to a target at a zoom.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
