/*
 * Holds one InfoDetail entry of a LogisticsInfo reply: three named fields plus ten generic Info
 * elements and asInfo2, all optional strings that Simple XML sets from child elements with the
 * same annotated names. Absent elements leave their field null. Getters and setters cover the
 * three named fields and Info1 to Info6; the rest are reached through the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class LogisticsInfoResp1 {

    @Element(name = "LogComName", required = false)
    public String LogComName;//物流商名称

    @Element(name = "dzProvince", required = false)
    public String dzProvince;//所属省

    /**
     * Stored as received; nothing in this class validates or trims it.
     */
    @Element(name = "LogComCode", required = false)
    public String LogComCode;

    /**
     * Info1 through Info10 are declared here in numeric order, while other detail classes list
     * Info10 right after Info1; the order does not affect parsing, because Simple matches elements
     * by name.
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

    /**
     * Declared last and without accessors, so it can only be read through the public field.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getLogComName() {
        return LogComName;
    }

    public void setLogComName(String logComName) {
        LogComName = logComName;
    }

    public String getDzProvince() {
        return dzProvince;
    }

    public void setDzProvince(String dzProvince) {
        this.dzProvince = dzProvince;
    }

    public String getLogComCode() {
        return LogComCode;
    }

    public void setLogComCode(String logComCode) {
        LogComCode = logComCode;
    }

    /**
     * The getter and the public field refer to the same value, so code may use either access path
     * interchangeably.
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

    /**
     * Prints the three named fields and Info1 to Info6, the same set the accessors cover.
     */
    @Override
    public String toString() {
        return "LogisticsInfoResp1{" +
                "LogComName='" + LogComName + '\'' +
                ", dzProvince='" + dzProvince + '\'' +
                ", LogComCode='" + LogComCode + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                '}';
    }
}
