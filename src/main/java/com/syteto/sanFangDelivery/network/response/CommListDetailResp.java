/*
 * Holds one InfoDetail row of a CommList reply, one String per optional child element, filled by
 * Simple XML. No field has an initializer, so any element missing from the row leaves its field
 * null, and code reading the getters must expect null. OrderVol's getter and setter come before
 * its field; Java allows that, and Simple binds by annotation rather than by position, so member
 * order has no effect on parsing. toString dumps a subset of the fields for logs.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * File description:
 * InfoDetail  行数据
 */
@Root(name = "InfoDetail")
public class CommListDetailResp {

    /**
     * The name attribute picks the XML element; required = false lets a row without it parse, with
     * this field left null.
     */
    @Element(name = "CommID", required = false)
    public String CommID;
    @Element(name = "CommNo", required = false)
    public String CommNo;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "CarNo", required = false)
    public String CarNo;
    @Element(name = "DriverTel", required = false)
    public String DriverTel;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * OwnNum, OrderCount, OrderSumNum and OrderWet stay text; callers that sum or compare them
     * must parse them and handle null.
     */
    @Element(name = "OwnNum", required = false)
    public String OwnNum;
    @Element(name = "OrderCount", required = false)
    public String OrderCount;
    @Element(name = "OrderSumNum", required = false)
    public String OrderSumNum;
    @Element(name = "OrderWet", required = false)
    public String OrderWet;
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    /**
     * Info1 to Info10 have no getters or setters here and are reached only through the public
     * fields.
     */
    @Element(name = "Info1", required = false)
    public
    String Info1;
    @Element(name = "Info2", required = false)
    public
    String Info2;
    @Element(name = "Info3", required = false)
    public
    String Info3;
    @Element(name = "Info4", required = false)
    public
    String Info4;
    @Element(name = "Info5", required = false)
    public
    String Info5;
    @Element(name = "Info6", required = false)
    public
    String Info6;
    @Element(name = "Info7", required = false)
    public
    String Info7;
    @Element(name = "Info8", required = false)
    public
    String Info8;
    @Element(name = "Info9", required = false)
    public
    String Info9;
    @Element(name = "Info10", required = false)
    public
    String Info10;
    /**
     * OilMon and OrderVol are bound and have getters and setters, yet toString does not print
     * them.
     */
    @Element(name = "OilMon", required = false)
    public
    String OilMon;

    /**
     * Reads OrderVol, which is declared just below; declaration order inside a class does not
     * matter to Java.
     */
    public String getOrderVol() {
        return OrderVol;
    }

    public void setOrderVol(String orderVol) {
        OrderVol = orderVol;
    }

    @Element(name = "OrderVol", required = false)
    public
    String OrderVol;

    public String getOilMon() {
        return OilMon;
    }

    public void setOilMon(String oilMon) {
        OilMon = oilMon;
    }

    /**
     * asInfo2 has no getter or setter and no place in toString.
     */
    @Element(name = "asInfo2", required = false)
    public
    String asInfo2;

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

    @Override
    public String toString() {
        // Concatenates CommID through ReturnMon, so a null prints as 'null'; OrderVol, OilMon,
        // asInfo2 and the Info fields are left out.
        return "CommListDetailResp{" +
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
