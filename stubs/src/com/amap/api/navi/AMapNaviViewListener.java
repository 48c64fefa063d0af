/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviViewListener (not served),
 * reduced to the callbacks this stand-in's AMapNaviView gives.
 */
package com.amap.api.navi;

public interface AMapNaviViewListener {

    void onNaviViewLoaded();

    boolean onNaviBackClick();
}
