/*
 * Maps one HandDetail element of a HandAcc1 reply into public String fields, each filled from the
 * element of the same name and left null when that element is absent. AcceptOP, Count, NowMon,
 * OutMon, PickMon, ColMon, NowFee and Type have getter/setter pairs and appear in toString. Info1
 * to Info10 and asInfo2 are parsed but exposed only as public fields. HandAcc2DetailResp maps the
 * same element name with more fields, so which class gets built depends on the list type the
 * parent reply declares.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HandDetail")
public class HandAcc1DetailResp {
    @Element(name = "AcceptOP", required = false)
    public String AcceptOP;         //快递单号

    /**
     * Count is stored as text, not a number, so callers must parse it and handle null or
     * non-numeric content themselves.
     */
    @Element(name = "Count", required = false)
    public String Count;            //快递大类数量
    /**
     * These values are kept as the raw strings from the reply; no rounding, summing or format
     * check happens here.
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "OutMon", required = false)
    public String OutMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "ColMon", required = false)
    public String ColMon;
    @Element(name = "NowFee", required = false)
    public String NowFee;
    @Element(name = "Type", required = false)
    public String Type;             //计费方式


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

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String acceptOP) {
        AcceptOP = acceptOP;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String colMon) {
        ColMon = colMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String nowFee) {
        NowFee = nowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "HandAcc1DetailResp{" +
                "AcceptOP='" + AcceptOP + '\'' +
                ", Count='" + Count + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ColMon='" + ColMon + '\'' +
                ", NowFee='" + NowFee + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
