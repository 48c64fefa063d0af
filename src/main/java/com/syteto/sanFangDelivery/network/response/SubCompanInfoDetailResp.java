/*
 * Holds one branch-company InfoDetail entry with six private optional strings: head company,
 * default flag, branch, sub-station name, sub-station number and default-city flag, each with its
 * own getter and setter. It also carries public Info1 to Info10 and asInfo2 slots. A missing
 * element leaves the matching field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SubCompanInfoDetailResp {
    /**
     * The accessors keep the capitalised name, getHCompany and setHCompany; the setter parameter
     * shares the field name, hence the this.HCompany assignment.
     */
    @Element(required = false, name = "HCompany")
    private String HCompany;    //总公司简称

    /**
     * IsDefault and IsDefaultCity arrive as text, not boolean. This class does no conversion, so
     * callers compare the strings themselves and must allow for null.
     */
    @Element(required = false, name = "IsDefault")
    private String IsDefault;   //是否默认

    @Element(required = false, name = "Station")
    private String Station;     //分公司简称

    @Element(required = false, name = "SubStation")
    private String SubStation;  //小站名称

    @Element(required = false, name = "SubStationSign")
    private String SubStationSign;  //小站工号

    @Element(required = false, name = "IsDefaultCity")
    private String IsDefaultCity;   //是否默认城市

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

    public String getIsDefaultCity() {
        return IsDefaultCity;
    }

    public void setIsDefaultCity(String isDefaultCity) {
        IsDefaultCity = isDefaultCity;
    }

    public String getHCompany() {
        return HCompany;
    }

    public void setHCompany(String HCompany) {
        this.HCompany = HCompany;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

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
     * Shows only Station, SubStation and SubStationSign. HCompany, both default flags and the Info
     * slots are omitted, so a logged entry does not reveal which entry is the default.
     */
    @Override
    public String toString() {
        return "SubCompanInfoDetailResp{" +
                "Station='" + Station + '\'' +
                ", SubStation='" + SubStation + '\'' +
                ", SubStationSign='" + SubStationSign + '\'' +
                '}';
    }

}
