/*
 * Holds one InfoDetail element of an AeraInfo reply, and AeraInfoResp collects these from its
 * repeated children. The eleven Info-style fields and the four Cus fields are all optional
 * Strings, so anything the payload omits stays null. The accessors only move values in and out of
 * the public fields and apply no conversion or validation.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Shares the root name InfoDetail and the Info fields with AdInfoDetailResp, but it is a separate
 * type, so editing one class does not change how the other parses. Which class an InfoDetail
 * element becomes is set only by the list declaration in the parent response.
 */
@Root(name = "InfoDetail")
public class AeraInfoDetailResp {

    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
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

    /**
     * CusPro, CusCity, CusDistrict and CusArea are read from elements with exactly those names
     * into camel-case fields. The name strings, not the field names, decide matching, so a changed
     * case in a string stops that element from being read.
     */
    @Element(name = "CusPro",required = false)
    public String cusPro;

    @Element(name = "CusCity",required = false)
    public String cusCity;

    @Element(name = "CusDistrict",required = false)
    public String cusDistrict;

    @Element(name = "CusArea",required = false)
    public String cusArea;

    public void setCusPro(String cusPro) {
        this.cusPro = cusPro;
    }

    public void setCusCity(String cusCity) {
        this.cusCity = cusCity;
    }

    public void setCusDistrict(String cusDistrict) {
        this.cusDistrict = cusDistrict;
    }

    public void setCusArea(String cusArea) {
        this.cusArea = cusArea;
    }

    /**
     * The Info accessors plain-copy the public fields, so reading a field directly and calling its
     * getter always return the same value.
     */
    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    public String getCusPro() {
        return cusPro;
    }

    public String getCusCity() {
        return cusCity;
    }

    public String getCusDistrict() {
        return cusDistrict;
    }

    public String getCusArea() {
        return cusArea;
    }

    /**
     * Prints only the four Cus fields and leaves out every Info field; a detail with only cusCity
     * set to A prints AeraInfoDetailResp{cusPro='null', cusCity='A', cusDistrict='null',
     * cusArea='null'}.
     */
    @Override
    public String toString() {
        return "AeraInfoDetailResp{" +
                "cusPro='" + cusPro + '\'' +
                ", cusCity='" + cusCity + '\'' +
                ", cusDistrict='" + cusDistrict + '\'' +
                ", cusArea='" + cusArea + '\'' +
                '}';
    }
}
