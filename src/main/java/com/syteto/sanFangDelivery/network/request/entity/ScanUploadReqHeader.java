/*
 * Holds the HEADER element that Simple XML writes for an upload request. Callers fill it through
 * the setters or directly, since every field is public. The serializer then writes each non-null
 * field as a child element named in its annotation. Only the shown setters change state; no field
 * is computed or checked here, so callers must supply well-formed values themselves.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Header of ScanUpload and the other upload requests (ScanUploadPDA, OrderUpload,
 * EditOrderUpload, OrderPr, OrderPrD).
 * Every element is optional: a field left null is left out of the XML.
 */
@Root(name = "HEADER")
public class ScanUploadReqHeader {

    /**
     * The name in each annotation, not the Java field name, sets the XML tag. Renaming a field
     * therefore leaves the wire format unchanged, but editing an annotation name changes what the
     * server receives.
     */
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

    @Element(name = "UnderType", required = false)
    public String UnderType;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "OrderID", required = false)
    public String OrderID;

    @Element(name = "Describe", required = false)
    public String Describe;

    @Element(name = "Banner", required = false)
    public String Banner;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * The parameter differs from the capitalized field only in case, so this plain assignment
     * writes the field without needing this.
     */
    public void setVersion(String version) {
        Version = version;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUnderType(String underType) {
        UnderType = underType;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setBanner(String banner) {
        Banner = banner;
    }

    /**
     * Every field except password is printed, so the password never shows up in this string.
     */
    @Override
    public String toString() {
        return "ScanUploadReqHeader{" +
                "userName='" + userName + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Version='" + Version + '\'' +
                ", UserID='" + UserID + '\'' +
                ", UnderType='" + UnderType + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", OrderID='" + OrderID + '\'' +
                ", Describe='" + Describe + '\'' +
                ", Banner='" + Banner + '\'' +
                '}';
    }
}
