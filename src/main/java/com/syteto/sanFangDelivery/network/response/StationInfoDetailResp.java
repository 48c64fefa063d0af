/*
 * Holds one station InfoDetail entry read by Simple XML: the three named station fields plus
 * generic Info1 to Info10 and asInfo2 slots, all optional, so a missing element leaves its field
 * null. A separate boolean, excluded from the XML mapping, is read through getIsChecked and
 * written through setChecked.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

@Root(name = "InfoDetail")
public class StationInfoDetailResp implements Serializable {
    @Element(required = false, name = "CusStation")
    public String cusStation;   //发货站点

    @Element(required = false, name = "StationSign")
    public String stationSign;  //站点描述

    /**
     * StationInfoResp.getDistinctStationInfoDetailList compares entries by this value to drop
     * repeats.
     */
    @Element(required = false, name = "UnderCom")
    public String underCom;     //站点代码

    @Element(required = false, name = "Info1")
    public String Info1;
    @Element(required = false, name = "Info2")
    public String Info2;
    @Element(required = false, name = "Info3")
    public String Info3;
    @Element(required = false, name = "Info4")
    public String Info4;
    @Element(required = false, name = "Info5")
    public String Info5;
    @Element(required = false, name = "Info6")
    public String Info6;
    @Element(required = false, name = "Info7")
    public String Info7;
    @Element(required = false, name = "Info8")
    public String Info8;
    @Element(required = false, name = "Info9")
    public String Info9;
    @Element(required = false, name = "Info10")
    public String Info10;
    @Element(required = false, name = "asInfo2")
    public String asInfo2;

    @Transient
    private boolean isChecked;

    public String getCusStation() {
        return cusStation;
    }

    public String getStationSign() {
        return stationSign;
    }

    public String getUnderCom() {
        return underCom;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Prints only cusStation, stationSign and underCom; the Info slots and the checked flag are
     * left out.
     */
    @Override
    public String toString() {
        return "StationInfoDetailResp{" +
                "cusStation='" + cusStation + '\'' +
                ", stationSign='" + stationSign + '\'' +
                ", underCom='" + underCom + '\'' +
                '}';
    }
}
