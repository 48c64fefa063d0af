/*
 * Holds one record of seven text values, all filled in by the constructor and then read or
 * replaced one at a time through matching getters and setters. Nothing is checked or converted:
 * each value stays a String exactly as passed, null included. Implementing Serializable lets an
 * instance go through Java object serialization, which works because every field is a String.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class ReceiveACheckInfoBean implements Serializable {

    private String CoId;
    private String CoNo;
    private String SendTime;
    private String StartCity;
    private String EndCity;
    private String DriverInfo;
    private String OtherInfo;

    /**
     * Arguments map to fields in declaration order. All seven are Strings, so swapping two
     * compiles without error and stores the values in the wrong fields.
     */
    public ReceiveACheckInfoBean(String coId, String coNo, String sendTime, String startCity, String endCity, String driverInfo, String otherInfo) {
        CoId = coId;
        CoNo = coNo;
        SendTime = sendTime;
        StartCity = startCity;
        EndCity = endCity;
        DriverInfo = driverInfo;
        OtherInfo = otherInfo;
    }


    public String getCoId() {
        return CoId;
    }

    public void setCoId(String coId) {
        CoId = coId;
    }

    public String getCoNo() {
        return CoNo;
    }

    public void setCoNo(String coNo) {
        CoNo = coNo;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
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

    public String getDriverInfo() {
        return DriverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        DriverInfo = driverInfo;
    }

    public String getOtherInfo() {
        return OtherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        OtherInfo = otherInfo;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so a bean built with only
        // CoId "A1" set shows CoId='A1', CoNo='null' and so on for the rest.
        return "ReceiveACheckInfoBean{" +
                "CoId='" + CoId + '\'' +
                ", CoNo='" + CoNo + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", DriverInfo='" + DriverInfo + '\'' +
                ", OtherInfo='" + OtherInfo + '\'' +
                '}';
    }
}
