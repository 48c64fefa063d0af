/*
 * Holds one InfoDetail entry of a wait-to-sign reply, filled by Simple XML, where every mapped
 * element is optional and stays null when absent. Callers read values through the getters or the
 * public fields. An extra Tag flag, not tied to any element, lives on the same object. It
 * implements Serializable and holds only String and boolean fields, so an instance serializes as a
 * whole.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Des 用户待签收的订单信息
 */
@Root(name = "InfoDetail")
public class WaitSignInfoDetailResp implements Serializable {
    public WaitSignInfoDetailResp() {
    }

    /**
     * No element here is required, so an entry with only some of them still parses, with each
     * missing value null.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;

    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;

    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;

    @Element(name = "Sender", required = false)
    public String Sender;

    @Element(name = "SendTel", required = false)
    public String SendTel;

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

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getSendTel() {
        return SendTel;
    }

    public void setSendTel(String sendTel) {
        SendTel = sendTel;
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


    /**
     * Info6 to Info10 and asInfo2 have no accessors, unlike Info1 to Info5.
     */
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

    @Element(name = "ReceiverPerson", required = false)
    public String ReceiverPerson;                     //收件人

    public String getReceiverPerson() {
        return ReceiverPerson;
    }

    public void setReceiverPerson(String receiverPerson) {
        ReceiverPerson = receiverPerson;
    }

    /**
     * Kept as raw text; callers compare the string themselves, since nothing here converts it to a
     * boolean.
     */
    @Element(name = "PickToBillAllow", required = false)
    public String PickToBillAllow;                    //是否允许计费发送

    public String getPickToBillAllow() {
        return PickToBillAllow;
    }

    public void setPickToBillAllow(String pickToBillAllow) {
        PickToBillAllow = pickToBillAllow;
    }

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * Num and the three amounts after it are stored as text exactly as received; any arithmetic
     * needs the caller to parse them and to handle null first.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "PickMon", required = false)
    public String PickMon;

    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;

    @Element(name = "SumPrice", required = false)
    public String SumPrice;

    @Element(name = "Rphone", required = false)
    public String Rphone;

    /**
     * The Java name differs from the element name Remark. Renaming the field leaves the mapping
     * intact, while changing the name attribute changes which element binds.
     */
    @Element(name = "Remark", required = false)
    public String remarks;

    /**
     * Has no annotation, so Simple never sets it from XML. It starts false and changes only
     * through setTag or a direct write, yet toString prints it.
     */
    public boolean Tag;

    /**
     * Prints the identifiers, amounts, Rphone, remarks and Tag only. EntrustDate, Sender, SendTel,
     * ReceiverPerson, PickToBillAllow and the Info fields do not show up.
     */
    @Override
    public String toString() {
        return "WaitSignInfoDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", SumPrice='" + SumPrice + '\'' +
                ", Rphone='" + Rphone + '\'' +
                ", remarks='" + remarks + '\'' +
                ", Tag=" + Tag +
                '}';
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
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

    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String sumPrice) {
        SumPrice = sumPrice;
    }

    public String getRphone() {
        return Rphone;
    }

    public void setRphone(String rphone) {
        Rphone = rphone;
    }
}
