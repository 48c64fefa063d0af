/*
 * Holds one InfoDetail row with the CusStation, CalCusStation, StationSign and UnderCom strings,
 * plus optional Hint, price and amount strings and generic Info slots. Simple XML fills the public
 * fields by element name and leaves absent ones null. CalStationInfoResp sorts a list of these
 * rows by Hint, so Hint is the only field here whose value decides the order of rows, and a null
 * Hint sends a row to the end of that list.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * the resp of cal station info detail
 */
@Root(name = "InfoDetail")
public class CalStationInfoDetailResp implements Serializable {
    /**
     * Element names in these annotations are matched case-sensitively against the XML, and the
     * declaration order of the fields does not matter for parsing.
     */
    @Element(name = "CusStation",required = false)
    public String CusStation;
    @Element(name = "CalCusStation",required = false)
    public String CalCusStation;
    @Element(name = "StationSign",required = false)
    public String StationSign;
    @Element(name = "UnderCom",required = false)
    public String UnderCom;
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    /**
     * Hint is the sort key used by CalStationInfoResp.getCalStationInfoDetailResp: rows compare by
     * String.compareTo on this value, and rows with a null Hint sort after all others.
     */
    @Element(name = "Hint",required = false)
    public String Hint;
    /**
     * mProductionMon, mInsuranceMon, MiniPrice and CargoValueMon are kept as raw strings, so any
     * arithmetic needs the caller to parse them and to decide what a null or empty value means.
     */
    @Element(name = "mProductionMon",required = false)
    public String mProductionMon;
    @Element(name = "mInsuranceMon",required = false)
    public String mInsuranceMon;
    @Element(name = "MiniPrice",required = false)
    public String MiniPrice;
    @Element(name = "CargoValueMon",required = false)
    public String CargoValueMon;

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    public String getCargoValueMon() {
        return CargoValueMon;
    }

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

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    /**
     * Parsing goes through the field annotations, so renaming these accessors to a capitalised
     * form would not change what is read, but it would break every caller of the current names.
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

    @Override
    public String toString() {
        // Prints only CusStation, CalCusStation, StationSign and UnderCom. Hint, the money fields
        // and the Info slots are left out, so a logged row does not show the value it was sorted
        // by.
        return "CalStationInfoDetailResp{" +
                "CusStation='" + CusStation + '\'' +
                ", CalCusStation='" + CalCusStation + '\'' +
                ", StationSign='" + StationSign + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                '}';
    }
}
