/*
 * Holds one InfoDetail record of the XFMinXi response, filled by Simple XML into public string
 * fields that stay null when their tag is missing. Its layout follows the DF record class, with
 * NowMon and RNMon in place of PickMon and CollectingMon and none of the count fields. No value is
 * parsed. The accessors cover the first ten fields, and toString prints the same ten.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Implements Serializable with only String fields, so a record can pass through Java serialization
 * as a whole.
 */
@Root(name = "InfoDetail")
public class DailypaymentXFMinXiResp1 implements Serializable {

    /**
     * Every mapping here has required = false, so a record missing any tag still reads and that
     * field stays null.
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
     * NowMon, RNMon, ProcedureMon and TotalMon stay text, so a caller that sums them must parse
     * each one. Nothing here checks that TotalMon agrees with the others.
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "RNMon", required = false)
    public String RNMon;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    /**
     * MainnoStr and DailyID are carried as received, with no splitting or format check.
     */
    @Element(name = "MainnoStr", required = false)
    public String MainnoStr;
    @Element(name = "DailyID", required = false)
    public String DailyID;

    /**
     * Info1 to Info10 and asInfo2 have no accessors and are used through the public fields;
     * asInfo2 and Info2 bind to different tags.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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
     * Getters return the field as is, and setters overwrite it without checks.
     */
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
     * this.RNMon is needed because the parameter has the field's name; a bare assignment would
     * leave the field unchanged.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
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
     * Omits the Info fields, so they never show in a logged record.
     */
    @Override
    public String toString() {
        return "DailypaymentXFMinXiResp1{" +
                "Type='" + Type + '\'' +
                ", Operator='" + Operator + '\'' +
                ", Count='" + Count + '\'' +
                ", Num='" + Num + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", RNMon='" + RNMon + '\'' +
                ", ProcedureMon='" + ProcedureMon + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", MainnoStr='" + MainnoStr + '\'' +
                ", DailyID='" + DailyID + '\'' +
                '}';
    }
}
