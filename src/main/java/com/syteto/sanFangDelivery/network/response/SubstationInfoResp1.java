/*
 * Holds one InfoDetail row of a substation reply: Station, SubStation and SubStationSign, plus the
 * asInfo2 and Info1 to Info10 text slots. Every element is optional, so any tag missing from the
 * row leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SubstationInfoResp1 {
    /**
     * asInfo2 and Info1 to Info10 have no accessors and are read as public fields. Mapping them
     * still matters: the root does not set strict=false, so a strict Simple read rejects unmapped
     * elements.
     */
    @Element(name="asInfo2" ,required = false)
    public String asInfo2;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name="Info2" ,required = false)
    public String Info2;
    @Element(name="Info3" ,required = false)
    public String Info3;
    @Element(name="Info4" ,required = false)
    public String Info4;
    @Element(name="Info5" ,required = false)
    public String Info5;
    @Element(name="Info6" ,required = false)
    public String Info6;
    @Element(name="Info7" ,required = false)
    public String Info7;
    @Element(name="Info8" ,required = false)
    public String Info8;
    @Element(name="Info9" ,required = false)
    public String Info9;
    @Element(name="Info10" ,required = false)
    public String Info10;

    /**
     * Station, SubStation and SubStationSign are the only fields with accessors and the only ones
     * toString prints.
     */
    @Element(name="Station",required = false)
    public String Station;

    @Element(name="SubStation",required = false)
    public String SubStation;

    @Element(name="SubStationSign",required = false)
    public String SubStationSign;

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public String getSubStation() {
        return SubStation;
    }

    public void setSubStation(String subStation) {
        SubStation = subStation;
    }

    public String getSubStationSign() {
        return SubStationSign;
    }

    public void setSubStationSign(String subStationSign) {
        SubStationSign = subStationSign;
    }

    /**
     * Leaves out asInfo2 and the Info fields, so a logged row shows only the station data even
     * when those slots hold values.
     */
    @Override
    public String toString() {
        return "SubstationInfoResp1{" +
                "Station='" + Station + '\'' +
                ", SubStation='" + SubStation + '\'' +
                ", SubStationSign='" + SubStationSign + '\'' +
                '}';
    }
}
