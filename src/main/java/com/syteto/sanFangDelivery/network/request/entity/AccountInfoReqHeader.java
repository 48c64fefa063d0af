/*
 * Holds the header of the account check request as public strings that Simple XML writes under
 * HEADER, one element per field. The setters only assign, so callers may fill fields directly or
 * through setters in any order. A field left null is omitted from the XML.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Header of the account check request (AccountInfo): the payee account, its holder and the
 * mobile to notify.
 * Every element is optional: a field left null is left out of the XML.
 */
@Root(name = "HEADER")
public class AccountInfoReqHeader {

    /**
     * The element name comes from the annotation, not from the Java field, so renaming a field
     * does not change the XML.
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

    @Element(name = "Account", required = false)
    public String Account;

    @Element(name = "AccountName", required = false)
    public String AccountName;

    @Element(name = "NoticeMobile", required = false)
    public String NoticeMobile;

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
     * The field is capitalised and the parameter is not, so the assignment needs no this; renaming
     * the parameter to Version would make it assign to itself.
     */
    public void setVersion(String version) {
        Version = version;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setNoticeMobile(String noticeMobile) {
        NoticeMobile = noticeMobile;
    }

    /**
     * Lists every field except password, so the password value never appears in this string.
     */
    @Override
    public String toString() {
        return "AccountInfoReqHeader{" +
                "userName='" + userName + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Version='" + Version + '\'' +
                ", UserID='" + UserID + '\'' +
                ", Account='" + Account + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", NoticeMobile='" + NoticeMobile + '\'' +
                '}';
    }
}
