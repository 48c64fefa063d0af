/*
 * Carries the HEADER fields of a DsfareUpload request: user identity and password, order and bill
 * numbers, the payee bank account with its bank and holder name, a send time and a notice mobile
 * number. Each value is a plain string mapped one-to-one to an XML element. The getters and
 * setters only read or assign their field. Most elements are optional, but AccountBank, BillNo and
 * NoticeMobile are required, so all three must be set before the header is written.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class DsfareUploadHeader {

    /**
     * An optional element that is null is left out of the written XML, and its absence is accepted
     * when parsing.
     */
    @Element(name = "UserID", required = false)
    public String UserID;

    @Element(name = "Version", required = false)
    public String Version;

    @Element(name = "UserName", required = false)
    public String userName;//用户名

    @Element(name = "Password", required = false)
    public String password;//密码

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    // 帐号
    @Element(name = "Account", required = false)
    public String Account;

    // 帐号所在银行
    @Element(name = "AccountBank")
    public String AccountBank;

    //帐号户名
    @Element(name = "AccountName", required = false)
    public String AccountName;

    /**
     * This element is required: a null BillNo makes serialization fail, and parsing fails if the
     * element is absent.
     */
    @Element(name = "BillNo")
    public String BillNo;

    /**
     * The time is kept as free text, and no date format is enforced here.
     */
    @Element(name = "SendTime", required = false)
    public String sendTime;

    /**
     * This element is required in the same way as BillNo and AccountBank.
     */
    @Element(name = "NoticeMobile")
    public String NoticeMobile;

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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountBank() {
        return AccountBank;
    }

    public void setAccountBank(String accountBank) {
        AccountBank = accountBank;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getNoticeMobile() {
        return NoticeMobile;
    }

    public void setNoticeMobile(String noticeMobile) {
        NoticeMobile = noticeMobile;
    }

    @Override
    public String toString() {
        // Lists the content fields but leaves out UserID and Version.
        return "DsfareUploadHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", Account='" + Account + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", AccountBank='" + AccountBank + '\'' +
                ", NoticeMobile='" + NoticeMobile + '\'' +
                ", BillNo='" + BillNo + '\'' +
                ", sendTime='" + sendTime + '\'' +
                '}';
    }
}
