/*
 * Carries one row of 27 String fields. The constructor fills the eleven sender, receiver and
 * payment fields. The other sixteen (OrderID, EndCity, Info1, Info2 and the money fields) start as
 * null and get a value only through their setters. No value is parsed or validated, so amounts
 * such as NowMon or CutMon stay text, and any arithmetic on them is left to the caller. The class
 * is Serializable and every field is a String, so the whole object can be serialized.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * 收发货登记空格返回类
 */
public class RecordInfoBean implements Serializable {


    private String OpTime;
    private String OrderNo;
    private String SCusName;
    private String SPersonName;
    private String SCusTel;
    private String CusStation;
    private String CusDest;
    private String RPersonName;
    private String RCusTel;
    private String InCome;
    private String Payment;
    private String Info1;
    private String Info2;
    private String OrderID;
    private String EndCity;
    private String NowMon;
    private String RNMon;
    private String ORMon;
    private String CutMon;
    /**
     * PickCoHJ1, CollectingMon1 and PickMon1 are separate fields from their counterparts without
     * the suffix, so setting one never changes the other.
     */
    private String PickCoHJ1;
    private String PickCoHJ;
    private String CollectingMon1;
    private String CollectingMon;
    private String PickMon1;
    private String PickMon;
    private String PickBillMon;
    private String ReceivTransferMon;

    /**
     * Parameters must follow the order of the first eleven fields. All are Strings, so a swapped
     * pair such as sCusTel and rCusTel compiles and silently lands in the wrong field. Fields not
     * taken here stay null, so getPickMon returns null until setPickMon is called.
     */
    public RecordInfoBean(String opTime, String orderNo, String sCusName, String spersonName, String sCusTel, String cusStation, String cusDest, String rPersonName, String rCusTel, String inCome, String payment) {
        OpTime = opTime;
        OrderNo = orderNo;
        SCusName = sCusName;
        // The parameter is spelled spersonName but is stored in SPersonName, which getSPersonName
        // reads back.
        SPersonName = spersonName;
        SCusTel = sCusTel;
        CusStation = cusStation;
        CusDest = cusDest;
        RPersonName = rPersonName;
        RCusTel = rCusTel;
        InCome = inCome;
        Payment = payment;
    }

    /**
     * The getters and setters below are plain reads and writes with no copying or checks. A setter
     * accepts null, and the matching getter later returns null.
     */
    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getReceivTransferMon() {
        return ReceivTransferMon;
    }

    public void setReceivTransferMon(String receivTransferMon) {
        ReceivTransferMon = receivTransferMon;
    }

    public String getPickBillMon() {
        return PickBillMon;
    }

    public void setPickBillMon(String pickBillMon) {
        PickBillMon = pickBillMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getPickMon1() {
        return PickMon1;
    }

    public void setPickMon1(String pickMon1) {
        PickMon1 = pickMon1;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getCollectingMon1() {
        return CollectingMon1;
    }

    public void setCollectingMon1(String collectingMon1) {
        CollectingMon1 = collectingMon1;
    }

    public String getPickCoHJ() {
        return PickCoHJ;
    }

    public void setPickCoHJ(String pickCoHJ) {
        PickCoHJ = pickCoHJ;
    }

    public String getPickCoHJ1() {
        return PickCoHJ1;
    }

    public void setPickCoHJ1(String pickCoHJ1) {
        PickCoHJ1 = pickCoHJ1;
    }

    public String getCutMon() {
        return CutMon;
    }

    public void setCutMon(String cutMon) {
        CutMon = cutMon;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getRNMon() {
        return RNMon;
    }

    /**
     * When a setter's parameter has exactly the field's name, as RNMon does here, it needs the
     * this. prefix. Without it the assignment would write the parameter to itself and leave the
     * field unchanged.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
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

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    @Override
    public String toString() {
        // Only the eleven constructor fields appear here, so values set later, such as OrderID or
        // the money fields, are never shown. Null fields print as the text null: after new
        // RecordInfoBean("t", null, ...) the output contains OrderNo='null'.
        return "RecordInfoBean{" +
                "OpTime='" + OpTime + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", InCome='" + InCome + '\'' +
                ", Payment='" + Payment + '\'' +
                '}';
    }
}
