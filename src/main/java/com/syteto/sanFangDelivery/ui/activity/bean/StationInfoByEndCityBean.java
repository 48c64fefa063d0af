/*
 * Holds thirteen String values. The constructor fills seven of them, and the other six
 * (CargoValueMon and Info1 through Info5) stay null until their setters are called. Getters and
 * setters copy references without any checks, so numeric-looking values such as MiniPrice remain
 * text. The class is Serializable and all its fields are Strings.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class StationInfoByEndCityBean implements Serializable {

    /**
     * Declared first but not set by the constructor, so getCargoValueMon returns null on a new
     * bean.
     */
    private String CargoValueMon;
    private String Info1;
    private String Info2;
    private String Info3;
    private String Info4;
    private String Info5;
    private String CusStation;
    private String CalCusStation;
    private String StationSign;
    private String UnderCom;
    /**
     * The m prefix is part of the property name, so the accessors are getmProductionMon and
     * setmProductionMon, with a lowercase m after get and set.
     */
    private String mProductionMon;
    private String mInsuranceMon;
    private String MiniPrice;

    /**
     * Parameters follow the order of the seven fields from CusStation to MiniPrice. All are
     * Strings, so the compiler does not catch a swap. The two m-prefixed fields need this. because
     * their parameters share their exact names.
     */
    public StationInfoByEndCityBean(String cusStation, String calCusStation, String stationSign, String underCom, String mProductionMon, String mInsuranceMon, String miniPrice) {
        CusStation = cusStation;
        CalCusStation = calCusStation;
        StationSign = stationSign;
        UnderCom = underCom;
        this.mProductionMon = mProductionMon;
        this.mInsuranceMon = mInsuranceMon;
        MiniPrice = miniPrice;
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

    @Override
    public String toString() {
        // Only the constructor's seven fields are printed. CargoValueMon and Info1 to Info5 are
        // left out even after being set, and null fields print as the text null.
        return "StationInfoByEndCityBean{" +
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
