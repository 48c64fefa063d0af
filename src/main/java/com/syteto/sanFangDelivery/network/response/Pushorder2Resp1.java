/*
 * Maps one InfoDetail row of a Pushorder2 response onto public string fields, plus a Tag flag that
 * the parser never touches. Each mapped child is optional, so an absent element leaves its field
 * null, and every number arrives as text for callers to parse. Pushorder2Resp gathers one instance
 * per InfoDetail element. The getters and setters are thin pass-throughs over the same public
 * fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款记录
 */

@Root(name = "InfoDetail")
public class Pushorder2Resp1 {
    /**
     * Element names must match the XML tags exactly, including case. Renaming a Java field is
     * harmless, but changing a name attribute stops that value from being read.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;//运单号
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;//委托日期
    @Element(name = "Branch", required = false)
    public String Branch;//营业部
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;//跟踪号
    @Element(name = "CompanyName", required = false)
    public String CompanyName;//委托单位
    @Element(name = "SendPerson", required = false)
    public String SendPerson;//发货人
    @Element(name = "EndCity", required = false)
    public String EndCity;//到达地
    @Element(name = "Contact", required = false)
    public String Contact;//收货人
    /**
     * Num, Weight, Volume, TotalMon and CollectingMon are strings, so a value such as "12.5" must
     * be parsed before any arithmetic. A missing element gives null, which a numeric parse cannot
     * accept.
     */
    @Element(name = "Num", required = false)
    public String Num;//件数
    @Element(name = "Weight", required = false)
    public String Weight;//重量
    @Element(name = "Volume", required = false)
    public String Volume;//体积
    @Element(name = "TotalMon", required = false)
    public String TotalMon;//费用合计
    /**
     * PayType is likewise raw text, with no mapping to an enum or code list in this class.
     */
    @Element(name = "PayType", required = false)
    public String PayType;//付款方式
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;//代收金额
    /**
     * Status is kept as the raw text the server sent, and nothing here maps it to fixed values.
     */
    @Element(name = "Status", required = false)
    public String Status;//状态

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

    /**
     * Not annotated, so the XML parser neither reads nor writes it. It starts false on each new
     * row and changes only through direct assignment or setTag.
     */
    public boolean Tag = false;

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Getters return the field directly, so they give null for any element the response lacked.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Lists the fifteen named order fields but not the Info fields, asInfo2 or Tag, so two rows
     * that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "Pushorder2Resp1{" +
                "OrderId='" + OrderId + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Branch='" + Branch + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", PayType='" + PayType + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
