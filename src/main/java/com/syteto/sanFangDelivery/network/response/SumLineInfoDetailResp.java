/*
 * Holds one InfoDetail row of a SumLineInfoNew reply: Province, Count, TotalNum and several Mon
 * values, all kept as text, plus the asInfo2 and Info1 to Info10 slots. Every element is optional,
 * so any tag the server leaves out stays null. Callers must parse numbers themselves and handle
 * null or non-numeric text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SumLineInfoDetailResp {

    /**
     * asInfo2 and the Info fields have no accessors; they are reached as public fields, and
     * toString leaves them out.
     */
    @Element(name="asInfo2",required =false)
    public String asInfo2;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name="Info2" ,required = false)
    public String Info2;
    @Element(name="Info3" ,required = false)
    public String Info3;
    @Element(name="Info4" ,required = false)
    public String Info4;
    @Element(name="Info5" ,required = false)
    public String Info5;
    @Element(name="Info6" ,required = false)
    public String Info6;
    @Element(name="Info7" ,required = false)
    public String Info7;
    @Element(name="Info8" ,required = false)
    public String Info8;
    @Element(name="Info9" ,required = false)
    public String Info9;
    @Element(name="Info10" ,required = false)
    public String Info10;

    /**
     * ActMon, Province, Count, TotalNum, zNowMon, zRNMon and PrestoreMon each have a getter and
     * setter. The values are Strings, so "12.50" and "" are both stored exactly as received.
     */
    @Element(name = "ActMon",required = false)
    public String ActMon;

    @Element(name = "Province",required = false)
    public String Province;

    @Element(name = "Count",required = false)
    public String Count;

    @Element(name = "TotalNum",required = false)
    public String TotalNum;

    @Element(name = "zNowMon",required = false)
    public String zNowMon;

    @Element(name = "zRNMon",required = false)
    public String zRNMon;

    /**
     * PrestoreMon has accessors but does not appear in the toString output.
     */
    @Element(name = "PrestoreMon",required = false)
    public String PrestoreMon;

    public String getPrestoreMon() {
        return PrestoreMon;
    }

    public void setPrestoreMon(String prestoreMon) {
        PrestoreMon = prestoreMon;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    /**
     * The accessors keep the field's lower-case z, as in getzNowMon and getzRNMon, so callers must
     * use that exact spelling.
     */
    public String getzNowMon() {
        return zNowMon;
    }

    public void setzNowMon(String zNowMon) {
        this.zNowMon = zNowMon;
    }

    public String getzRNMon() {
        return zRNMon;
    }

    public void setzRNMon(String zRNMon) {
        this.zRNMon = zRNMon;
    }

    public String getActMon() {
        return ActMon;
    }

    public void setActMon(String actMon) {
        ActMon = actMon;
    }

    /**
     * Prints six of the mapped fields; PrestoreMon, asInfo2 and the Info slots are not shown.
     */
    @Override
    public String toString() {
        return "SumLineInfoDetailResp{" +
                "Province='" + Province + '\'' +
                ", Count='" + Count + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", zNowMon='" + zNowMon + '\'' +
                ", zRNMon='" + zRNMon + '\'' +
                ", ActMon='" + ActMon + '\'' +
                '}';
    }
}
