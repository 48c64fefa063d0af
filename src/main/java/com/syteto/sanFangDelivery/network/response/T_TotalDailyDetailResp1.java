/*
 * Holds one InfoDetail row of a T_TotalDailyDetail reply. Every child is optional and kept as a
 * string, so each element missing from the XML leaves its field null. Bran, DailyID, Count,
 * TypeName, SubTypeName, Mon and ISTotal have accessors; Info1 to Info10 and asInfo2 are public
 * fields only.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the entry name T_TotalDailyDetailResp gives its inline list, so the class
 * reads the same element whether it is parsed alone or as a list entry.
 */
@Root(name = "InfoDetail")
public class T_TotalDailyDetailResp1 {
    /**
     * These eleven fields have no accessors and are not printed by toString; read them straight
     * from the object.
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
    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "DailyID", required = false)
    public String DailyID;
    /**
     * Count arrives as text; callers that add counts must parse it and handle null or non-numeric
     * values themselves.
     */
    @Element(name = "Count",required = false)
    public String Count;
    @Element(name = "TypeName",required = false)
    public String TypeName;
    @Element(name = "SubTypeName",required = false)
    public String SubTypeName;
    /**
     * Mon is likewise left as the string from the XML, unconverted.
     */
    @Element(name = "Mon",required = false)
    public String Mon;
    /**
     * Stored as the raw string; no boolean conversion happens here, so any test on it compares
     * text.
     */
    @Element(name = "ISTotal",required = false)
    public String ISTotal;

    public String getISTotal() {
        return ISTotal;
    }

    public void setISTotal(String ISTotal) {
        this.ISTotal = ISTotal;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String Bran) {
        this.Bran = Bran;
    }

    public String getDailyID() {
        return DailyID;
    }

    public void setDailyID(String DailyID) {
        this.DailyID = DailyID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getSubTypeName() {
        return SubTypeName;
    }

    public void setSubTypeName(String SubTypeName) {
        this.SubTypeName = SubTypeName;
    }

    public String getMon() {
        return Mon;
    }

    public void setMon(String Mon) {
        this.Mon = Mon;
    }

    @Override
    public String toString() {
        return "T_TotalDailyDetailResp1{" +
                "Bran='" + Bran + '\'' +
                ", DailyID='" + DailyID + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", Count='" + Count + '\'' +
                ", SubTypeName='" + SubTypeName + '\'' +
                ", Mon='" + Mon + '\'' +
                '}';
    }
}
