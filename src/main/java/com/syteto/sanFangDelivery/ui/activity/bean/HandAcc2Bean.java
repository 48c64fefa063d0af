/*
 * Holds fifteen string values in a serializable object, set by the constructor and then readable
 * and replaceable through getters and setters. Besides plain storage, getItemFee combines five of
 * the amount strings into one BigDecimal, so NowMon, OutMon, PickMon, ColMon and NowFee must hold
 * decimal text whenever it is called. Every other value passes through unchanged, and toString
 * prints all fifteen fields.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class HandAcc2Bean implements Serializable {

    private String ID;
    private String AcceptOP;
    private String OrderNo;
    private String NowMon;
    private String OutMon;
    private String PickMon;
    private String ColMon;
    private String NowFee;
    private String Type;
    private String Payment;
    private String StartCity;
    private String EndCity;
    private String OPTime;
    private String Sender;
    private String Receiver;

    /**
     * Stores each argument as given with no checks, so a null or non-numeric amount is not noticed
     * here and only fails later when getItemFee parses it.
     */
    public HandAcc2Bean(String ID, String acceptOP, String orderNo, String nowMon, String outMon, String pickMon, String colMon, String nowFee, String type, String payment, String startCity, String endCity, String OPTime, String sender, String receiver) {
        // ID and OPTime need this. because their parameters share the field names exactly; the
        // other parameters differ in first-letter case and assign directly.
        this.ID = ID;
        AcceptOP = acceptOP;
        OrderNo = orderNo;
        NowMon = nowMon;
        OutMon = outMon;
        PickMon = pickMon;
        ColMon = colMon;
        NowFee = nowFee;
        Type = type;
        Payment = payment;
        StartCity = startCity;
        EndCity = endCity;
        this.OPTime = OPTime;
        Sender = sender;
        Receiver = receiver;
    }

    /** This waybill's amount, NowMon - OutMon + PickMon + ColMon + NowFee, summed exactly. */
    public BigDecimal getItemFee() {
        // Each string is trimmed and then parsed with new BigDecimal, so a null field throws
        // NullPointerException and an empty or non-numeric one throws NumberFormatException.
        // Nothing is cached, so a setter call changes the next result. Example: NowMon "10.5",
        // OutMon " 2 ", PickMon "1", ColMon "0.25", NowFee "3" gives 10.5 - 2 + 1 + 0.25 + 3 =
        // 12.75; the result keeps the largest scale seen, here two digits.
        return new BigDecimal(NowMon.trim()).subtract(new BigDecimal(OutMon.trim()))
                .add(new BigDecimal(PickMon.trim())).add(new BigDecimal(ColMon.trim()))
                .add(new BigDecimal(NowFee.trim()));
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String acceptOP) {
        AcceptOP = acceptOP;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String colMon) {
        ColMon = colMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String nowFee) {
        NowFee = nowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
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

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    @Override
    public String toString() {
        return "HandAcc2Bean{" +
                "ID='" + ID + '\'' +
                ", AcceptOP='" + AcceptOP + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ColMon='" + ColMon + '\'' +
                ", NowFee='" + NowFee + '\'' +
                ", Type='" + Type + '\'' +
                ", Payment='" + Payment + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Sender='" + Sender + '\'' +
                ", Receiver='" + Receiver + '\'' +
                '}';
    }
}
