/*
 * Carries one InfoDetail entry of a ReceiveACheck reply, with each field taken as text from the
 * child element of the same name. All elements are optional, so a missing tag leaves its field
 * null instead of failing the whole parse. Other entry types in this package use the same
 * InfoDetail tag. Which class gets built depends only on the element type that the enclosing list
 * declares, here ReceiveACheckResp.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ReceiveACheckInfoDetailResp {
    @Element(name = "CoId", required = false)
    public String CoId;

    @Element(name = "CoNo", required = false)
    public String CoNo;

    /**
     * SendTime is plain text. No date parsing happens here, so callers must handle whatever format
     * the reply carries, and null when the element is absent.
     */
    @Element(name = "SendTime", required = false)
    public String SendTime;

    @Element(name = "StartCity", required = false)
    public String StartCity;

    @Element(name = "EndCity", required = false)
    public String EndCity;

    @Element(name = "DriverInfo", required = false)
    public String DriverInfo;

    @Element(name = "OtherInfo", required = false)
    public String OtherInfo;

    /**
     * Info1 through Info10 and asInfo2 have no getters or setters and are reached only through the
     * public fields.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info10", required = false)
    public String Info10;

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

    @Element(name = "Info8", required = false)
    public String Info8;

    @Element(name = "Info9", required = false)
    public String Info9;

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * The accessors read and write the same public fields that Simple XML fills, so calling a
     * setter overwrites the parsed value.
     */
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

    /**
     * Covers only the named fields. Info1 to Info10 and asInfo2 never appear in the output.
     */
    @Override
    public String toString() {
        return "ReceiveACheckInfoDetailResp{" +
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
