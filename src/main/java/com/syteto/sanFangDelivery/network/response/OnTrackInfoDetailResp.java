/*
 * Holds one in-transit order entry from the on-track query reply. It covers order identifiers, the
 * last tracking time and status, income, names and phone numbers, start and end cities, the Under
 * fields and free Info slots. Simple XML fills the public fields directly from optional child
 * elements, so any of them may be null, and the getters and setters only read and write those
 * fields. The class also implements Thread.UncaughtExceptionHandler, whose callback only logs the
 * throwable. Nothing in this class registers it with a thread.
 */
package com.syteto.sanFangDelivery.network.response;

import android.util.Log;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class OnTrackInfoDetailResp implements Thread.UncaughtExceptionHandler {
    /**
     * OrderID and OrderNo map to separate elements and are kept apart; nothing here links them or
     * checks one against the other.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;
    /**
     * LastTrackTime and LastStatus stay as raw text; no time parsing or status decoding takes
     * place in this class.
     */
    @Element(name = "LastTrackTime", required = false)
    public String LastTrackTime;
    @Element(name = "LastStatus", required = false)
    public String LastStatus;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    /**
     * InCome is held as a String, so any sum over entries needs the caller to parse it and to
     * handle null or non-numeric text first.
     */
    @Element(name = "InCome", required = false)
    public String InCome;
    @Element(name = "UnderCom", required = false)
    public String UnderCom;
    @Element(name = "OpTime", required = false)
    public String OpTime;
    /**
     * Names and phone numbers are plain strings with no format check, and an absent element leaves
     * the field null.
     */
    @Element(name = "SCusName", required = false)
    public String SCusName;
    @Element(name = "SCusTel", required = false)
    public String SCusTel;
    @Element(name = "SPersonName", required = false)
    public String SPersonName;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * Start and end cities are kept exactly as sent, with no lookup or normalisation here.
     */
    @Element(name = "RPersonName", required = false)
    public String RPersonName;
    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    /**
     * UnderCom, UnderNo and UnderTel come from three separate optional elements, so a reply may
     * carry some of them and not others.
     */
    @Element(name = "UnderNo", required = false)
    public String UnderNo;
    @Element(name = "UnderTel", required = false)
    public String UnderTel;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    /**
     * asInfo2 is its own element, independent of Info2.
     */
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

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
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

    /**
     * Prints the order, party, city, income, UnderCom and UnderNo fields only. LastTrackTime,
     * LastStatus, UnderTel and every Info field are left out of this output.
     */
    @Override
    public String toString() {
        return "ReceiptInfoDetailResp{" +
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

    /**
     * Writes throwable.toString() to the debug log under a fixed tag. It neither rethrows nor
     * passes the throwable on, and only that text reaches the log, without the stack trace.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.d("aaaaaaa", throwable.toString());
    }
}
