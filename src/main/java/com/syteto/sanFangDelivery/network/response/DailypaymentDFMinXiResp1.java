/*
 * Holds one InfoDetail record from a daily-payment XML response, which Simple XML fills by writing
 * straight into the public annotated fields rather than through the setters. Every element is
 * optional, so a tag missing from the response leaves its field null. Every value, count or
 * amount, stays the raw text of its element with no parsing or checks. The getters and setters
 * only read and write those same fields, and toString renders the first ten of them for logging.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name lets Simple XML read this class from an element tagged InfoDetail. Because it
 * implements Serializable and holds only String fields, a whole record can go through standard
 * Java serialization.
 */
@Root(name = "InfoDetail")
public class DailypaymentDFMinXiResp1 implements Serializable {

    /**
     * With required = false, a record without this tag still parses and Type stays null, so
     * callers must handle null before comparing or formatting it.
     */
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "Operator", required = false)
    public String Operator;
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "Num", required = false)
    public String Num;
    /**
     * PickMon, CollectingMon, ProcedureMon and TotalMon arrive as strings, so any sum or
     * comparison has to parse them first. Nothing here checks that TotalMon agrees with the other
     * amounts.
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    @Element(name = "MainnoStr", required = false)
    public String MainnoStr;
    @Element(name = "DailyID", required = false)
    public String DailyID;

    /**
     * The Info fields are read like the rest, but Info6 to Info10 have no accessors here, so code
     * reaches them only through the public fields.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    /**
     * asInfo2 binds to a different tag from Info2, so one record can carry both independently; it
     * has no getter or setter either.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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
    @Element(name = "Info10", required = false)
    public String Info10;
    /**
     * PickMon1Count and PickMonCount are distinct tags. Simple XML matches the name string in each
     * annotation, not the Java field name, so renaming a field changes nothing, but editing a name
     * string stops that tag from being read.
     */
    @Element(name = "PickMon1Count", required = false)
    public String PickMon1Count;
    @Element(name = "CollectingMon1Count", required = false)
    public String CollectingMon1Count;
    @Element(name = "PickMonCount", required = false)
    public String PickMonCount;
    @Element(name = "CollectingMonCount", required = false)
    public String CollectingMonCount;
    @Element(name = "ReceivTransferMonCount", required = false)
    public String ReceivTransferMonCount;
    @Element(name = "CutMonCount", required = false)
    public String CutMonCount;

    /**
     * Accessors return or replace the field as is, with no copying or validation, so a set here
     * overwrites the value the parse produced.
     */
    public String getPickMon1Count() {
        return PickMon1Count;
    }

    public void setPickMon1Count(String pickMon1Count) {
        PickMon1Count = pickMon1Count;
    }

    public String getCollectingMon1Count() {
        return CollectingMon1Count;
    }

    public void setCollectingMon1Count(String collectingMon1Count) {
        CollectingMon1Count = collectingMon1Count;
    }

    public String getPickMonCount() {
        return PickMonCount;
    }

    public void setPickMonCount(String pickMonCount) {
        PickMonCount = pickMonCount;
    }

    public String getCollectingMonCount() {
        return CollectingMonCount;
    }

    public void setCollectingMonCount(String collectingMonCount) {
        CollectingMonCount = collectingMonCount;
    }

    public String getReceivTransferMonCount() {
        return ReceivTransferMonCount;
    }

    public void setReceivTransferMonCount(String receivTransferMonCount) {
        ReceivTransferMonCount = receivTransferMonCount;
    }

    public String getCutMonCount() {
        return CutMonCount;
    }

    public void setCutMonCount(String cutMonCount) {
        CutMonCount = cutMonCount;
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

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getProcedureMon() {
        return ProcedureMon;
    }

    public void setProcedureMon(String procedureMon) {
        ProcedureMon = procedureMon;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getMainnoStr() {
        return MainnoStr;
    }

    public void setMainnoStr(String mainnoStr) {
        MainnoStr = mainnoStr;
    }

    public String getDailyID() {
        return DailyID;
    }

    public void setDailyID(String dailyID) {
        DailyID = dailyID;
    }

    /**
     * Prints Type through DailyID only, so the Info and Count fields never appear in a logged
     * record even when the response filled them.
     */
    @Override
    public String toString() {
        return "DailypaymentDFMinXiResp1{" +
                "Type='" + Type + '\'' +
                ", Operator='" + Operator + '\'' +
                ", Count='" + Count + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", ProcedureMon='" + ProcedureMon + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", MainnoStr='" + MainnoStr + '\'' +
                ", DailyID='" + DailyID + '\'' +
                '}';
    }
}
