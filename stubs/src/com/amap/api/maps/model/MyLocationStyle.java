/*
 * Stand-in for the AMap SDK's com.amap.api.maps.model.MyLocationStyle (the SDK is not served): how
 * the own position is shown; only named by a field, as no position is drawn.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
}
