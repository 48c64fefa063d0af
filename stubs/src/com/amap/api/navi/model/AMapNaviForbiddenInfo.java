/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviForbiddenInfo (not
 * served): a turn or way the route may not take; forbiddenType 0 no left turn, 1 no right turn,
 * 2 no left U-turn, 3 no right U-turn, 4 no straight on.
 */
package com.amap.api.navi.model;

public class AMapNaviForbiddenInfo {

    public int forbiddenType;
}
