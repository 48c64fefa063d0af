/*
 * Holds sixteen strings and a public boolean Tag in a serializable object, with a getter and
 * setter for every field. The thirteen-argument constructor leaves UnderTel, LastStatus and
 * LastTrackTime null, while the sixteen-argument one fills them too, so code reading those three
 * must handle null for objects built the short way. Neither constructor sets Tag, so it starts
 * false until setTag or a direct write changes it. No value is checked or converted, and toString
 * covers the first thirteen strings but not the last three or Tag.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class ReceiptInfoBean implements Serializable {

    /**
     * Public and also reachable through isTag/setTag; it is not transient, so Java serialization
     * keeps its value along with the strings.
     */
    public boolean Tag;

    private String OrderID;

    private String OpTime;
    private String OrderNo;
    private String SCusName;
    private String SPersonName;
    private String SCusTel;
    private String StartCity;
    private String EndCity;
    private String RPersonName;
    private String RCusTel;
    private String InCome;
    private String UnderCom;
    private String UnderNo;

    private String UnderTel;
    private String LastStatus;
    private String LastTrackTime;

    /**
     * Takes the same first thirteen parameters in the same order as the longer constructor; the
     * three fields it skips keep Java's default of null.
     */
    public ReceiptInfoBean(String orderID, String opTime, String orderNo, String sCusName, String sPersonName, String sCusTel, String startCity, String endCity, String RPersonName, String RCusTel, String inCome, String underCom, String underNo) {
        OrderID = orderID;
        OpTime = opTime;
        OrderNo = orderNo;
        SCusName = sCusName;
        SPersonName = sPersonName;
        SCusTel = sCusTel;
        StartCity = startCity;
        EndCity = endCity;
        // RPersonName and RCusTel need this. because their parameters use the exact field names;
        // the other parameters differ in first-letter case.
        this.RPersonName = RPersonName;
        this.RCusTel = RCusTel;
        InCome = inCome;
        UnderCom = underCom;
        UnderNo = underNo;
    }

    /**
     * Repeats the thirteen assignments of the shorter constructor before setting the last three,
     * so a change to how any of those fields is stored has to be made in both constructors.
     */
    public ReceiptInfoBean(String orderID, String opTime, String orderNo, String sCusName, String sPersonName, String sCusTel, String startCity, String endCity, String RPersonName, String RCusTel, String inCome, String underCom, String underNo, String underTel, String lastStatus, String lastTrackTime) {
        OrderID = orderID;
        OpTime = opTime;
        OrderNo = orderNo;
        SCusName = sCusName;
        SPersonName = sPersonName;
        SCusTel = sCusTel;
        StartCity = startCity;
        EndCity = endCity;
        this.RPersonName = RPersonName;
        this.RCusTel = RCusTel;
        InCome = inCome;
        UnderCom = underCom;
        UnderNo = underNo;
        UnderTel = underTel;
        LastStatus = lastStatus;
        LastTrackTime = lastTrackTime;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getUnderTel() {
        return UnderTel;
    }

    public void setUnderTel(String underTel) {
        UnderTel = underTel;
    }

    public String getLastStatus() {
        return LastStatus;
    }

    public void setLastStatus(String lastStatus) {
        LastStatus = lastStatus;
    }

    public String getLastTrackTime() {
        return LastTrackTime;
    }

    public void setLastTrackTime(String lastTrackTime) {
        LastTrackTime = lastTrackTime;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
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

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getInCome() {
        return InCome;
    }

    public void setInCome(String inCome) {
        InCome = inCome;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public void setUnderCom(String underCom) {
        UnderCom = underCom;
    }

    public String getUnderNo() {
        return UnderNo;
    }

    public void setUnderNo(String underNo) {
        UnderNo = underNo;
    }

    @Override
    public String toString() {
        return "ReceiptInfoBean{" +
                "OrderID='" + OrderID + '\'' +
                ", OpTime='" + OpTime + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                ", UnderNo='" + UnderNo + '\'' +
                '}';
    }
}
