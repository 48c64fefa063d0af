/*
 * Describes one InfoDetail record of the WxOrderTongzhi reply, plus one flag the app sets itself.
 * Simple XML fills each optional element that is present and leaves the others null. Every mapped
 * value, counts and amounts included, stays a string. Tag is the only field with no annotation, so
 * parsing never touches it and it starts false on each new record. Accessors and toString cover
 * the named fields but not Info1 to Info10 or asInfo2.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class WxOrderTongzhiResp1 implements Serializable{
    /**
     * Info1 to Info10 and asInfo2 have no accessors and are not printed, so callers use the public
     * fields directly.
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
    @Element(name = "CPhone", required = false)
    public String CPhone;
    /**
     * Kept as text; a reply with <Num>3</Num> gives getNum() the string "3", and callers must
     * parse it themselves, handling null when the element is missing.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "City", required = false)
    public String City;
    /**
     * PickMon and CollectingMon hold amounts as the reply's text, with no numeric parsing or
     * rounding here, so an empty element reaches callers as an empty string.
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "zyf", required = false)
    public String zyf;
    @Element(name = "endcity", required = false)
    public String endcity;
    @Element(name = "fzprovince", required = false)
    public String fzprovince;
    @Element(name = "province", required = false)
    public String province;
    /**
     * The underscore is part of both the tag name and the accessor names, getT_ordersCount and
     * setT_ordersCount.
     */
    @Element(name = "T_ordersCount", required = false)
    public String T_ordersCount;

    /**
     * Reads the app-side flag. Because serialization copies it with the record, a value set before
     * passing the record on travels with it.
     */
    public boolean isTag() {
        return Tag;
    }

    /**
     * Only code calls this, since the XML mapping never writes Tag.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }

    // not mapped from the XML response
    public boolean Tag = false;
    public String getCPhone() {
        return CPhone;
    }

    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getZyf() {
        return zyf;
    }

    public void setZyf(String zyf) {
        this.zyf = zyf;
    }

    public String getEndcity() {
        return endcity;
    }

    public void setEndcity(String endcity) {
        this.endcity = endcity;
    }

    public String getFzprovince() {
        return fzprovince;
    }

    public void setFzprovince(String fzprovince) {
        this.fzprovince = fzprovince;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getT_ordersCount() {
        return T_ordersCount;
    }

    public void setT_ordersCount(String t_ordersCount) {
        T_ordersCount = t_ordersCount;
    }

    /**
     * Prints the named fields only, leaving out the Info fields and Tag.
     */
    @Override
    public String toString() {
        return "WxOrderTongzhiResp1{" +
                "CPhone='" + CPhone + '\'' +
                ", Num='" + Num + '\'' +
                ", City='" + City + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", zyf='" + zyf + '\'' +
                ", endcity='" + endcity + '\'' +
                ", fzprovince='" + fzprovince + '\'' +
                ", province='" + province + '\'' +
                ", T_ordersCount='" + T_ordersCount + '\'' +
                '}';
    }
}
