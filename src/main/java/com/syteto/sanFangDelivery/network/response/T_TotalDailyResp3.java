/*
 * Maps an XML element named AccountInfo onto plain string fields through Simple XML annotations on
 * the public fields. Every element is marked not required, so a child tag missing from the reply
 * leaves its field null instead of failing the parse. Bran, Mon, Account and Remark have getter
 * and setter pairs that read or replace the same fields, and the rest are reached directly.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Every field is a String, so an instance can go through Java serialization as a whole.
 */
@Root(name = "AccountInfo")
public class T_TotalDailyResp3 implements java.io.Serializable {

    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "Mon", required = false)
    public String Mon;
    @Element(name = "Account", required = false)
    public String Account;
    @Element(name = "Remark", required = false)
    public String Remark;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * Info1 to Info10 and asInfo2 are bound from the XML but have no accessors and do not appear
     * in toString, so code reads them as public fields.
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

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getMon() {
        return Mon;
    }

    public void setMon(String mon) {
        Mon = mon;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Prints only the four fields that have accessors, each quoted, so a missing tag shows as, for
     * example, Bran='null'.
     */
    @Override
    public String toString() {
        return "T_TotalDailyResp3{" +
                "Bran='" + Bran + '\'' +
                ", Mon='" + Mon + '\'' +
                ", Account='" + Account + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
