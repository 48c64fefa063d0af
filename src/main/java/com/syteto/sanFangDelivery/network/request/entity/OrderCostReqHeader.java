/*
 * Holds the HEADER element that Simple XML writes for order cost requests. Callers fill it through
 * the setters or by assigning the public fields directly. The serializer reads the annotated
 * fields, so both routes give the same XML.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Header of the order price and reprint requests (OrderPriceNew, OrderPricePay, DsfareInfo,
 * OrderUpload reprint).
 * Every element is optional: a field left null is left out of the XML.
 */
@Root(name = "HEADER")
public class OrderCostReqHeader {

    @Element(name = "UserName", required = false)
    public String userName;

    @Element(name = "Password", required = false)
    public String password;

    @Element(name = "SendTime", required = false)
    public String sendTime;

    /**
     * The tag comes from the annotation's name, so renaming this capitalized field does not change
     * the XML.
     */
    @Element(name = "Version", required = false)
    public String Version;

    @Element(name = "UserID", required = false)
    public String UserID;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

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
        // The capitalized field name differs from the parameter name, so no this. is needed to
        // tell them apart.
        Version = version;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    @Override
    public String toString() {
        // Leaves the password out, so logging the header does not print it.
        return "OrderCostReqHeader{" +
                "userName='" + userName + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Version='" + Version + '\'' +
                ", UserID='" + UserID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                '}';
    }
}
