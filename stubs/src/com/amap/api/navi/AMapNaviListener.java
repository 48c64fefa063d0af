/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviListener (not served), reduced to
 * the callbacks this stand-in's AMapNavi gives: engine ready, route calculated or not, navigation
 * started.
 */
package com.amap.api.navi;

public interface AMapNaviListener {

    void onInitNaviSuccess();

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);
}
