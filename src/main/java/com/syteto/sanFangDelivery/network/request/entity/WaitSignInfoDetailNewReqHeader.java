/*
 * Holds the values of a HEADER element, which Simple XML annotations map onto child elements named
 * in each annotation. Fields marked required=false are left out of the output when null.
 * ReceiverPerson, StartDate, EndDate, SendTel, OrderNos, RPhones, Sender and TimeType are
 * required, so each must be set, even to an empty string, before serialization. While any of them
 * is null, writing this header with Simple XML throws. Getters and setters only read and write the
 * public fields, which callers may also assign directly.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Description 签收列表请求数据-协议头结点
 */
@Root(name = "HEADER")
public class WaitSignInfoDetailNewReqHeader {


    @Element(name = "UserID", required = false)
    public String UserID;
    @Element(name = "Version", required = false)
    public String Version;

    @Element(name = "ReceiverPerson")
    public String ReceiverPerson;
    @Element(name = "StartDate")
    public String StartDate;
    @Element(name = "EndDate")
    public String EndDate;
    /**
     * The Java field is spelled Sendtel while the XML element is SendTel, and the annotation name,
     * not the field name, decides what is written.
     */
    @Element(name = "SendTel")
    public String Sendtel;


    /**
     * Optional: when null, the UserName element is left out instead of being written empty, and
     * the same holds for Password and SendTime.
     */
    @Element(name = "UserName", required = false)
    public String userName;
    @Element(name = "Password", required = false)
    public String password;
    @Element(name = "SendTime", required = false)
    public String sendTime;

    /**
     * Held as one string, so the element carries exactly the text the caller sets, with no list
     * handling in this class.
     */
    @Element(name = "OrderNos")
    public String OrderNos;
    @Element(name = "RPhones")
    public String RPhones;
    @Element(name = "Sender")
    public String Sender;
    @Element(name = "TimeType")
    public String TimeType;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getReceiverPerson() {
        return ReceiverPerson;
    }

    public void setReceiverPerson(String receiverPerson) {
        ReceiverPerson = receiverPerson;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * The accessors keep the field's spelling, so their names differ from the SendTel element
     * name.
     */
    public String getSendtel() {
        return Sendtel;
    }

    public void setSendtel(String sendtel) {
        Sendtel = sendtel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getOrderNos() {
        return OrderNos;
    }

    public void setOrderNos(String orderNos) {
        OrderNos = orderNos;
    }

    public String getRPhones() {
        return RPhones;
    }

    public void setRPhones(String RPhones) {
        this.RPhones = RPhones;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    /**
     * Lists every field except UserID and Version.
     */
    @Override
    public String toString() {
        return "WaitSignInfoDetailNewReqHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", OrderNos='" + OrderNos + '\'' +
                ", RPhones='" + RPhones + '\'' +
                ", Sender='" + Sender + '\'' +
                ", TimeType='" + TimeType + '\'' +
                ", ReceiverPerson='" + ReceiverPerson + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Sendtel='" + Sendtel + '\'' +
                '}';
    }
}
