/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviPath (not served): a
 * calculated route. Here it is the straight legs from the start through the way points to the end,
 * with their length on the sphere, and the limits and restrictions a test declared through
 * AMapNavi.setNextRouteRestrictions (none otherwise: there is no road data).
 */
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> coordList;
    private final List<NaviLatLng> wayPoints;
    private final List<AMapNaviLimitInfo> limitInfos;
    private final List<AMapNaviForbiddenInfo> forbiddenInfos;
    private final int strategy;

    public AMapNaviPath(List<NaviLatLng> coordList, List<NaviLatLng> wayPoints, int strategy,
                        List<AMapNaviLimitInfo> limitInfos, List<AMapNaviForbiddenInfo> forbiddenInfos) {
        this.coordList = new ArrayList<>(coordList);
        this.wayPoints = new ArrayList<>(wayPoints);
        this.strategy = strategy;
        this.limitInfos = limitInfos != null ? new ArrayList<>(limitInfos) : new ArrayList<AMapNaviLimitInfo>();
        this.forbiddenInfos = forbiddenInfos != null ? new ArrayList<>(forbiddenInfos) : new ArrayList<AMapNaviForbiddenInfo>();
    }

    public List<NaviLatLng> getCoordList() {
        return new ArrayList<>(coordList);
    }

    public NaviLatLng getStartPoint() {
        return coordList.isEmpty() ? null : coordList.get(0);
    }

    public NaviLatLng getEndPoint() {
        return coordList.isEmpty() ? null : coordList.get(coordList.size() - 1);
    }

    public List<NaviLatLng> getWayPoint() {
        return new ArrayList<>(wayPoints);
    }

    public int getStrategy() {
        return strategy;
    }

    /** Length in metres along the legs. */
    public int getAllLength() {
        double sum = 0;
        for (int i = 1; i < coordList.size(); i++) {
            sum += distance(coordList.get(i - 1), coordList.get(i));
        }
        return (int) Math.round(sum);
    }

    public List<AMapNaviLimitInfo> getLimitInfos() {
        return limitInfos;
    }

    public List<AMapNaviForbiddenInfo> getForbiddenInfos() {
        return forbiddenInfos;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double r = 6371000.0;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
