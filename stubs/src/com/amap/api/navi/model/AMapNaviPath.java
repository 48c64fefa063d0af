/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviPath (not served): a
 * calculated route. Here it is the straight legs from the start through the way points to the end;
 * it meets no limits or restrictions (there is no road data).
 */
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> coordList;
    private final List<AMapNaviLimitInfo> limitInfos = new ArrayList<>();
    private final List<AMapNaviForbiddenInfo> forbiddenInfos = new ArrayList<>();

    public AMapNaviPath(List<NaviLatLng> coordList) {
        this.coordList = new ArrayList<>(coordList);
    }

    public List<NaviLatLng> getCoordList() {
        return new ArrayList<>(coordList);
    }

    public List<AMapNaviLimitInfo> getLimitInfos() {
        return limitInfos;
    }

    public List<AMapNaviForbiddenInfo> getForbiddenInfos() {
        return forbiddenInfos;
    }
}
