package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Header of the payment order requests (PayApplyOrder, PayApplyOrderV3).
 * Every element is optional: a field left null is left out of the XML.
 */
@Root(name = "HEADER")
public class PayApplyOrderHeader {

    @Element(name = "UserName", required = false)
    public String userName;

    @Element(name = "Password", required = false)
    public String password;

    @Element(name = "SendTime", required = false)
    public String sendTime;

    @Element(name = "Version", required = false)
    public String Version;

    @Element(name = "UserID", required = false)
    public String UserID;

    /** Amount in yuan and the app's order number, named as in PayApplyOK's header. */
    @Element(name = "pay_money", required = false)
    public String pay_money;

    @Element(name = "pay_orderNo", required = false)
    public String pay_orderNo;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_orderNo(String pay_orderNo) {
        this.pay_orderNo = pay_orderNo;
    }

    @Override
    public String toString() {
        return "PayApplyOrderHeader{" +
                "userName='" + userName + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Version='" + Version + '\'' +
                ", UserID='" + UserID + '\'' +
                '}';
    }
}
