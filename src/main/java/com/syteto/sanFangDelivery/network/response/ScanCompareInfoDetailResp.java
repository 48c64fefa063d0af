/*
 * Holds one WaitScanDetail row of a scan comparison reply as optional strings, each left null when
 * its tag is missing. ydh, goodno, EndCity, Tid, StartCity, Sign and TranType have getters and
 * setters and appear in toString. Info1 to Info10 and asInfo2 are bound from the XML but can only
 * be reached as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WaitScanDetail")
public class ScanCompareInfoDetailResp {
    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getGoodno() {
        return goodno;
    }

    public void setGoodno(String goodno) {
        this.goodno = goodno;
    }

    //    运单号
    @Element(name = "ydh",required = false)
    public  String ydh;
    /**
     * Kept as text, so a value with leading zeros such as "007" keeps its zeros, which a numeric
     * field would lose.
     */
    @Element(name = "goodno",required = false)
    public String goodno;
    //    到达地名称
    @Element(name = "EndCity",required = false)
    public String EndCity;

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String tid) {
        Tid = tid;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    /**
     * Declared below the accessors; Simple binds it by the name attribute, so moving the
     * declaration does not change parsing.
     */
    @Element(name = "Tid",required = false)
    public String Tid;
    //    始发地名称
    @Element(name = "StartCity",required = false)
    public String StartCity;
    /**
     * Raw tag text, so comparing it against an expected value must allow for null when the reply
     * omits Sign.
     */
    @Element(name = "Sign",required = false)
    public String Sign;
    /**
     * Like Sign, it is null when the tag is missing, so string comparisons should be written to
     * tolerate a null value.
     */
    @Element(name = "TranType",required = false)
    public String TranType;

    /**
     * Each of these tags is optional, so any getter added for one must expect null for replies
     * that leave it out.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    /**
     * Prints the seven fields that have accessors, leaving out Info1 to Info10 and asInfo2.
     */
    @Override
    public String toString() {
        return "ScanCompareInfoDetailResp{" +
                "ydh='" + ydh + '\'' +
                ", goodno='" + goodno + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Tid='" + Tid + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", Sign='" + Sign + '\'' +
                ", TranType='" + TranType + '\'' +
                '}';
    }
}
