/*
 * Holds one InfoDetail row of the SummaryListExcel reply. Info has accessors and is the only field
 * in toString, while Info1 to Info10 and asInfo2 are read as public fields. Implementing
 * Serializable lets a row pass through Java serialization.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SummaryListExcelResp1 implements Serializable {
    /**
     * Element names are case-sensitive, so Info and Info1 are separate tags; every one is optional
     * and stays null when absent.
     */
    @Element(name = "Info", required = false)
    public String Info;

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
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    @Override
    public String toString() {
        return "SummaryListExcelResp1{" +
                "Info='" + Info + '\'' +
                '}';
    }
}
