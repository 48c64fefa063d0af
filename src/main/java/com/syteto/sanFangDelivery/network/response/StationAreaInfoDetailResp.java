/*
 * Holds one InfoDetail row of a station-area reply, bound by Simple XML with every element
 * optional, so absent tags leave their fields null. Station, SubStation, SubStationSign, Province
 * and Hint have plain get/set pairs that return stored values unchanged, null included. The Info
 * fields and asInfo2 are reachable only as public fields. toString prints the five values that
 * have accessors.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail" )
public class StationAreaInfoDetailResp implements Serializable {

    public String getHint() {
        return Hint;
    }

    /**
     * The parameter is lower-case hint and the field is Hint, so plain assignment reaches the
     * field without this. setProvince works the same way.
     */
    public void setHint(String hint) {
        Hint = hint;
    }

    /**
     * Bound to the Hint tag by the name attribute, so the field's place in the class after its
     * accessors does not affect parsing.
     */
    @Element(name = "Hint" ,required = false)
    public String Hint;

    /**
     * Info10 through Info1 have no accessors and are not in toString, so logging an object shows
     * nothing of them.
     */
    @Element(name = "Info10" ,required = false)
    public String Info10;
    @Element(name = "Info1" ,required = false)
    public String Info1;
    @Element(name = "Info2" ,required = false)
    public String Info2;
    @Element(name = "Info3" ,required = false)
    public String Info3;
    @Element(name = "Info4" ,required = false)
    public String Info4;
    @Element(name = "Info5" ,required = false)
    public String Info5;
    @Element(name = "Info6" ,required = false)
    public String Info6;
    @Element(name = "Info7" ,required = false)
    public String Info7;
    @Element(name = "Info8" ,required = false)
    public String Info8;
    @Element(name = "Info9" ,required = false)
    public String Info9;

    @Element(name = "Station" ,required = false)
    public String station;
    @Element(name = "SubStation" ,required = false)
    public String subStation;
    @Element(name = "SubStationSign" ,required = false)
    public String subStationSign;

    /**
     * asInfo2 is parsed like the other optional tags but has no accessor.
     */
    @Element(name = "asInfo2" ,required = false)
    public String asInfo2;
    /**
     * Province is read from the reply like the other optional tags and stays null if the tag is
     * missing.
     */
    @Element(name = "Province" ,required = false)
    public String Province;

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

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    /**
     * Reads the raw fields, so any absent tag appears as null in the output.
     */
    @Override
    public String toString() {
        return "StationAreaInfoDetailResp{" +
                "station='" + station + '\'' +
                ", subStation='" + subStation + '\'' +
                ", subStationSign='" + subStationSign + '\'' +
                ", Province='" + Province + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
