/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviLimitInfo (not served): a
 * limit the route meets; type 81 is a height limit, 82 a width limit.
 */
package com.amap.api.navi.model;

public class AMapNaviLimitInfo {

    public int type;
}
