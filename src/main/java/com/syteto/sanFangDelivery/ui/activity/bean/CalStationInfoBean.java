/*
 * Groups four station strings, CusStation, CalCusStation, StationSign and UnderCom, with a Tag
 * flag. The constructor fills the strings and setters replace them one at a time, while Tag stays
 * false until someone sets it.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class CalStationInfoBean implements Serializable {

    private String CusStation;
    private String CalCusStation;
    private String StationSign;
    private String UnderCom;

    public CalStationInfoBean(String cusStation, String calCusStation, String stationSign, String underCom) {
        CusStation = cusStation;
        CalCusStation = calCusStation;
        StationSign = stationSign;
        UnderCom = underCom;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCalCusStation() {
        return CalCusStation;
    }

    public void setCalCusStation(String calCusStation) {
        CalCusStation = calCusStation;
    }

    public String getStationSign() {
        return StationSign;
    }

    public void setStationSign(String stationSign) {
        StationSign = stationSign;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public void setUnderCom(String underCom) {
        UnderCom = underCom;
    }

    /**
     * Tag is public, so code can change it without calling setTag; isTag and a direct field read
     * always return the same value.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public boolean Tag;

    /**
     * Tag is not part of the output, so two beans that differ only in Tag print the same text.
     */
    @Override
    public String toString() {
        return "CalStationInfoBean{" +
                "CusStation='" + CusStation + '\'' +
                ", CalCusStation='" + CalCusStation + '\'' +
                ", StationSign='" + StationSign + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                '}';
    }
}
