/*
 * Holds one InfoDetail row shared by the T_TotalDaily and T_TotalDaily2 replies: optional string
 * elements Bran, StartDate, EndDate, SettOP, GUID, OP, OPTime and Mon, each with accessors, plus
 * Info1 to Info10 and asInfo2 as bare public fields. Any element absent from the XML leaves its
 * field null. Tag is the one field not mapped from XML; it holds caller-set state on each row.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_TotalDailyResp1 implements Serializable{
    /**
     * Info1 to Info10 and asInfo2 have no getters and are left out of toString, so they are read
     * as fields.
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
    /**
     * StartDate and EndDate are kept as the raw strings from the XML; no date parsing or range
     * check happens here, so an end earlier than the start passes through unchanged.
     */
    @Element(name = "StartDate", required = false)
    public String StartDate;
    @Element(name = "EndDate",required = false)
    public String EndDate;
    @Element(name = "SettOP",required = false)
    public String SettOP;
    /**
     * A plain string; nothing here checks its format or its uniqueness across rows.
     */
    @Element(name = "GUID",required = false)
    public String GUID;
    @Element(name = "OP",required = false)
    public String OP;
    @Element(name = "OPTime",required = false)
    public String OPTime;
    @Element(name = "Mon",required = false)
    public String Mon;

    /**
     * Not annotated, so Simple XML neither reads nor writes it; it starts false on each parsed row
     * and changes only through setTag, yet Java serialization still carries it since it is not
     * transient.
     */
    public boolean Tag = false;
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }
    public String getBran() {
        return Bran;
    }

    public void setBran(String Bran) {
        this.Bran = Bran;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getSettOP() {
        return SettOP;
    }

    public void setSettOP(String SettOP) {
        this.SettOP = SettOP;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getMon() {
        return Mon;
    }

    public void setMon(String Mon) {
        this.Mon = Mon;
    }

    /**
     * Prints the eight accessor-backed XML fields; Tag and the Info fields do not appear.
     */
    @Override
    public String toString() {
        return "T_TotalDailyResp1{" +
                "Bran='" + Bran + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", SettOP='" + SettOP + '\'' +
                ", GUID='" + GUID + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Mon='" + Mon + '\'' +
                '}';
    }
}
