/*
 * Holds sixteen string fields for one list row, from CommID and CommNo through the driver, car and
 * city fields to the counts and the fields ending in Mon. The constructor takes fourteen of them
 * in declaration order. OilMon and OrderVol can only be filled through their setters and stay null
 * until then. No value is parsed or checked, so numeric-looking fields keep the exact text the
 * caller supplied.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class CommListBean implements Serializable {
    private String CommID;
    private String CommNo;
    private String DriverName;
    private String CarNo;
    private String DriverTel;
    private String StartCity;
    private String EndCity;
    private String OwnNum;
    private String OrderCount;
    private String OrderSumNum;
    private String OrderWet;
    private String NowMon;
    private String PickMon;
    private String ReturnMon;
    /**
     * OilMon and this field are left out of the constructor, so a bean built from the constructor
     * alone reports null for both until setOilMon or setOrderVol runs.
     */
    private String OilMon;
    private String OrderVol;


    /**
     * All fourteen parameters are Strings, so the compiler cannot catch a swapped pair. For
     * example, passing the returnMon value in the pickMon slot compiles and stores it as PickMon,
     * which means every call site must follow this exact order.
     */
    public CommListBean(String commID, String commNo, String driverName, String carNo, String driverTel, String startCity, String endCity, String ownNum, String orderCount, String orderSumNum, String orderWet, String nowMon, String pickMon, String returnMon) {
        CommID = commID;
        CommNo = commNo;
        DriverName = driverName;
        CarNo = carNo;
        DriverTel = driverTel;
        StartCity = startCity;
        EndCity = endCity;
        OwnNum = ownNum;
        OrderCount = orderCount;
        OrderSumNum = orderSumNum;
        OrderWet = orderWet;
        NowMon = nowMon;
        PickMon = pickMon;
        ReturnMon = returnMon;

    }

    public String getOilMon() {
        return OilMon;
    }

    public void setOilMon(String oilMon) {
        OilMon = oilMon;
    }

    public String getOrderVol() {
        return OrderVol;
    }

    public void setOrderVol(String orderVol) {
        OrderVol = orderVol;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCommNo() {
        return CommNo;
    }

    public void setCommNo(String commNo) {
        CommNo = commNo;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getDriverTel() {
        return DriverTel;
    }

    public void setDriverTel(String driverTel) {
        DriverTel = driverTel;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getOwnNum() {
        return OwnNum;
    }

    public void setOwnNum(String ownNum) {
        OwnNum = ownNum;
    }

    public String getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(String orderCount) {
        OrderCount = orderCount;
    }

    public String getOrderSumNum() {
        return OrderSumNum;
    }

    public void setOrderSumNum(String orderSumNum) {
        OrderSumNum = orderSumNum;
    }

    public String getOrderWet() {
        return OrderWet;
    }

    public void setOrderWet(String orderWet) {
        OrderWet = orderWet;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    /**
     * Lists only the fourteen constructor fields, leaving out OilMon and OrderVol, so the output
     * cannot show whether those two were set. No equals or hashCode is defined, so collections
     * compare these beans by object identity, not by content.
     */
    @Override
    public String toString() {
        return "CommListBean{" +
                "CommID='" + CommID + '\'' +
                ", CommNo='" + CommNo + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", DriverTel='" + DriverTel + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", OwnNum='" + OwnNum + '\'' +
                ", OrderCount='" + OrderCount + '\'' +
                ", OrderSumNum='" + OrderSumNum + '\'' +
                ", OrderWet='" + OrderWet + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                '}';
    }
}
