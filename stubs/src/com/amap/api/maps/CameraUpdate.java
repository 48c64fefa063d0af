/*
 * Stand-in for the AMap SDK's com.amap.api.maps.CameraUpdate (the SDK is not served): a move of the
 * map's camera; a null target or zoom leaves that part as it is.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
