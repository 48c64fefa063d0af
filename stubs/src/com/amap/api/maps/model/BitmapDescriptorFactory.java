/*
 * Stand-in for the AMap SDK's com.amap.api.maps.model.BitmapDescriptorFactory (the SDK is not
 * served): wraps a Bitmap for a marker.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
