/*
 * Holds one InfoDetail row of a station-by-destination-city reply, bound by Simple XML with every
 * element optional, so missing tags leave fields null. Values such as CargoValueMon,
 * mProductionMon, mInsuranceMon and MiniPrice arrive as strings and are returned unparsed. Any
 * arithmetic is up to the caller, who must also handle null. Info1 to Info5 and the station and
 * money fields have get/set pairs, while Info6 to Info10 and asInfo2 are only public fields. The
 * class does not implement Serializable, unlike the other detail rows here.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class StationInfoByEndCityDetailResp {

    /**
     * Stored as the raw text of the tag. For example, a reply holding 12.5 in CargoValueMon gives
     * the string "12.5", which the caller would parse.
     */
    @Element(name = "CargoValueMon", required = false)
    public String CargoValueMon;

    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    /**
     * Info6 to Info10 have no accessors and are read through the public fields.
     */
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    /**
     * CusStation and CalCusStation come from separate tags and are stored independently; nothing
     * here derives one from the other.
     */
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "CalCusStation", required = false)
    public String CalCusStation;
    @Element(name = "StationSign", required = false)
    public String StationSign;
    @Element(name = "UnderCom", required = false)
    public String UnderCom;

    /**
     * The lower-case m is part of the XML tag names, so mProductionMon and mInsuranceMon must
     * arrive spelled exactly so, case included.
     */
    @Element(name = "mProductionMon", required = false)
    public String mProductionMon;
    @Element(name = "mInsuranceMon", required = false)
    public String mInsuranceMon;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    /**
     * MiniPrice, like the other money fields, is kept as text and is null when the tag is missing.
     */
    @Element(name = "MiniPrice", required = false)
    public String MiniPrice;

    /**
     * Getters here return the stored value directly, null included; there is no empty-string
     * fallback.
     */
    public String getCargoValueMon() {
        return CargoValueMon;
    }

    /**
     * The setters assign to capitalised fields from lower-case parameters, so no this is needed.
     * Only the m-prefixed setters, whose names match their fields, use it.
     */
    public void setCargoValueMon(String cargoValueMon) {
        CargoValueMon = cargoValueMon;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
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
     * The accessor keeps the lower-case m of the field name, so it is getmProductionMon rather
     * than getMProductionMon.
     */
    public String getmProductionMon() {
        return mProductionMon;
    }

    public void setmProductionMon(String mProductionMon) {
        this.mProductionMon = mProductionMon;
    }

    public String getmInsuranceMon() {
        return mInsuranceMon;
    }

    public void setmInsuranceMon(String mInsuranceMon) {
        this.mInsuranceMon = mInsuranceMon;
    }

    public String getMiniPrice() {
        return MiniPrice;
    }

    public void setMiniPrice(String miniPrice) {
        MiniPrice = miniPrice;
    }

    /**
     * Prints the station and money fields from their raw values, so absent tags show as null.
     * CargoValueMon, asInfo2 and Info1 to Info10 are not included.
     */
    @Override
    public String toString() {
        return "StationInfoByEndCityDetailResp{" +
                "CusStation='" + CusStation + '\'' +
                ", CalCusStation='" + CalCusStation + '\'' +
                ", StationSign='" + StationSign + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                ", mProductionMon='" + mProductionMon + '\'' +
                ", mInsuranceMon='" + mInsuranceMon + '\'' +
                ", MiniPrice='" + MiniPrice + '\'' +
                '}';
    }
}
