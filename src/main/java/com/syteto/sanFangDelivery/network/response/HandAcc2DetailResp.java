/*
 * Maps one HandDetail element of a HandAcc2 reply into public String fields. These cover the
 * identifiers ID, AcceptOP and OrderNo; the NowMon, PickMon, OutMon, ColMon and NowFee values; the
 * billing Type and Payment; StartCity and EndCity; and OPTime, Sender and Receiver. Every element
 * is optional, so any of these may be null after parsing. The fifteen named fields have
 * getter/setter pairs and are all printed by toString, while Info1 to Info10 and asInfo2 are
 * parsed but reached only as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HandDetail")
public class HandAcc2DetailResp {
    /**
     * The element is spelled ID in capitals, unlike the Id element in GetWeixinParameterResp1; the
     * annotation text, not the field name, must match the reply's spelling.
     */
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "AcceptOP", required = false)
    public String AcceptOP;         //快递单号
    @Element(name = "OrderNo", required = false)
    public String OrderNo;             //下单编号

    /**
     * These values arrive and stay as text, so any arithmetic needs parsing by the caller, which
     * must expect null when an element is missing.
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;              //总费用
    @Element(name = "PickMon", required = false)
    public String PickMon;              //提货费用
    @Element(name = "OutMon", required = false)
    public String OutMon;
    @Element(name = "ColMon", required = false)
    public String ColMon;               //代收款费用

    @Element(name = "NowFee", required = false)
    public String NowFee;               //代收手续费用
    @Element(name = "Type", required = false)
    public String Type;                 //计费方式
    /**
     * Type and Payment hold whatever text the reply sends; nothing here maps them to a fixed set
     * of values.
     */
    @Element(name = "Payment", required = false)
    public String Payment;              //支付方式
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;              //收货城市
    /**
     * OPTime is a plain string, not a parsed date, so any ordering or formatting depends on the
     * server's text format.
     */
    @Element(name = "OPTime", required = false)
    public String OPTime;               //快递时间
    @Element(name = "Sender", required = false)
    public String Sender;              //寄货人
    @Element(name = "Receiver", required = false)
    public String Receiver;            //收货人


    @Element(name = "Info1", required = false)
    public String Info1;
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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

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

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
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

    /**
     * The parameter shares the field's name OPTime, so the this qualifier is needed to assign the
     * field instead of assigning the parameter to itself.
     */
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

    /**
     * Prints all fifteen named fields in declaration order; a missing element shows up as, for
     * example, AcceptOP='null', because string concatenation renders a null field as null.
     */
    @Override
    public String toString() {
        return "HandAcc2DetailResp{" +
                "ID='" + ID + '\'' +
                ", AcceptOP='" + AcceptOP + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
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
