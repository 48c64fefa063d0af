/*
 * HEADER element for the AliApplyOrder request: a flat set of string fields, each written as its
 * own child element under the name in its annotation. Every element has required=false, so a null
 * field is left out of the XML, and a missing element on read leaves the field null. The getters
 * and setters only read and write the public fields, with no checks or conversion. Amounts and
 * times are plain strings, so their format is whatever the caller supplies.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class AliApplyOrderHeader {
    @Element(name = "UserName", required = false)
    public String userName;
    @Element(name = "Password", required = false)
    public String password;
    @Element(name = "SendTime", required = false)
    public String sendTime;
    @Element(name = "UserID", required = false)
    public String UserID;

    @Element(name = "Version", required = false)
    public String Version;

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter differs from the field only in letter case, so the unqualified assignment
     * targets the field.
     */
    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getVersion() {
        return Version;
    }

    /**
     * Same pattern as setUserID: the capitalized name is the field and the lowercase one is the
     * parameter.
     */
    public void setVersion(String version) {
        Version = version;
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

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }

    public String getAPP_PRIVATE_KEY() {
        return APP_PRIVATE_KEY;
    }

    public void setAPP_PRIVATE_KEY(String APP_PRIVATE_KEY) {
        this.APP_PRIVATE_KEY = APP_PRIVATE_KEY;
    }

    public String getALIPAY_PUBLIC_KEY() {
        return ALIPAY_PUBLIC_KEY;
    }

    public void setALIPAY_PUBLIC_KEY(String ALIPAY_PUBLIC_KEY) {
        this.ALIPAY_PUBLIC_KEY = ALIPAY_PUBLIC_KEY;
    }

    public String getBody() {
        return Body;
    }

    /**
     * The capitalized Body is the field; the lowercase body is the parameter.
     */
    public void setBody(String body) {
        Body = body;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }

    public String getTimeoutExpress() {
        return TimeoutExpress;
    }

    public void setTimeoutExpress(String timeoutExpress) {
        TimeoutExpress = timeoutExpress;
    }

    /**
     * These fields are declared after the accessors. SimpleXML finds them by their annotations,
     * and the getters above return them.
     */
    @Element(name = "APPID", required = false)
    public String APPID;
    @Element(name = "APP_PRIVATE_KEY", required = false)
    public String APP_PRIVATE_KEY;

    @Element(name = "ALIPAY_PUBLIC_KEY", required = false)
    public String ALIPAY_PUBLIC_KEY;
    @Element(name = "Body", required = false)
    public String Body;
    @Element(name = "Subject", required = false)
    public String Subject;
    /**
     * Held as text, so no numeric format or range is enforced here; "12.50" is sent exactly as it
     * was set.
     */
    @Element(name = "TotalAmount", required = false)
    public String TotalAmount;
    @Element(name = "ProductCode", required = false)
    public String ProductCode;
    @Element(name = "OutTradeNo", required = false)
    public String OutTradeNo;
    /**
     * Passed through as text; its format is not checked here.
     */
    @Element(name = "TimeoutExpress", required = false)
    public String TimeoutExpress;

    /**
     * Includes every field except UserID and Version, each wrapped in single quotes; a null field
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "AliApplyOrderHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", APPID='" + APPID + '\'' +
                ", APP_PRIVATE_KEY='" + APP_PRIVATE_KEY + '\'' +
                ", ALIPAY_PUBLIC_KEY='" + ALIPAY_PUBLIC_KEY + '\'' +
                ", Body='" + Body + '\'' +
                ", Subject='" + Subject + '\'' +
                ", TotalAmount='" + TotalAmount + '\'' +
                ", ProductCode='" + ProductCode + '\'' +
                ", OutTradeNo='" + OutTradeNo + '\'' +
                ", TimeoutExpress='" + TimeoutExpress + '\'' +
                '}';
    }
}
