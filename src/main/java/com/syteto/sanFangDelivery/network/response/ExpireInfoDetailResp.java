/*
 * Holds one InfoDetail row of an ExpireInfo reply: ID, ExpireDate, ExpireMon, ExpireType and
 * ExpireName, plus Info1 to Info10 and asInfo2. Every element is optional, so any field may be
 * null. The five named fields have accessor pairs and are the only ones printed by toString. Dates
 * and amounts are not parsed or checked here.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ExpireInfoDetailResp {

    /**
     * Optional, so rows without an ID still parse. Code that keys rows by ID must handle null.
     */
    @Element(name = "ID", required = false)
    public String ID;
    /**
     * The date arrives as a string in whatever format the server sends, and no conversion happens
     * in this class.
     */
    @Element(name = "ExpireDate", required = false)
    public String ExpireDate;
    @Element(name = "ExpireMon", required = false)
    public String ExpireMon;
    @Element(name = "ExpireType", required = false)
    public String ExpireType;
    @Element(name = "ExpireName", required = false)
    public String ExpireName;
    /**
     * The Info fields are reachable only through the public fields and have no getters or setters.
     */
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

    /**
     * The parameter shares the field's name, so this. is needed to assign the field.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public String getExpireMon() {
        return ExpireMon;
    }

    public void setExpireMon(String expireMon) {
        ExpireMon = expireMon;
    }

    public String getExpireType() {
        return ExpireType;
    }

    public void setExpireType(String expireType) {
        ExpireType = expireType;
    }

    public String getExpireName() {
        return ExpireName;
    }

    public void setExpireName(String expireName) {
        ExpireName = expireName;
    }

    /**
     * The Info fields are not part of the printed form.
     */
    @Override
    public String toString() {
        return "ExpireInfoDetailResp{" +
                "ID='" + ID + '\'' +
                ", ExpireDate='" + ExpireDate + '\'' +
                ", ExpireMon='" + ExpireMon + '\'' +
                ", ExpireType='" + ExpireType + '\'' +
                ", ExpireName='" + ExpireName + '\'' +
                '}';
    }
}
