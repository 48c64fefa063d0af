/*
 * Holds a station, a sub-station and a sub-station sign as three Strings that the constructor
 * sets, that setters can replace and that toString prints; the class can be written with Java
 * serialization.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class TranAreaBean implements Serializable {
    private String station;
    private String subStation;
    private String subStationSign;

    /**
     * Stores all three arguments as given, null included. Being the only constructor, it means
     * Java supplies no no-argument one.
     */
    public TranAreaBean(String station, String subStation, String subStationSign) {
        this.station = station;
        this.subStation = subStation;
        this.subStationSign = subStationSign;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getSubStation() {
        return subStation;
    }

    public void setSubStation(String subStation) {
        this.subStation = subStation;
    }

    public String getSubStationSign() {
        return subStationSign;
    }

    public void setSubStationSign(String subStationSign) {
        this.subStationSign = subStationSign;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' in quotes; for example, station A with the other two
        // fields null gives TranAreaBean{station='A', subStation='null', subStationSign='null'}.
        return "TranAreaBean{" +
                "station='" + station + '\'' +
                ", subStation='" + subStation + '\'' +
                ", subStationSign='" + subStationSign + '\'' +
                '}';
    }
}
