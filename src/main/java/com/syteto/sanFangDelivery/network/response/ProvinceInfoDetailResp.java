/*
 * Maps one InfoDetail element of a ProvinceInfo response, and ProvinceInfoResp holds one instance
 * per such element. Every child is optional text and stays null when absent.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ProvinceInfoDetailResp {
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
     * CalCusStation is the only field with accessors and the only one toString prints. The Info
     * fields and asInfo2 can be reached only as public fields.
     */
    @Element(name = "CalCusStation", required = false)
    public String CalCusStation;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getCalCusStation() {
        return CalCusStation;
    }

    public void setCalCusStation(String calCusStation) {
        CalCusStation = calCusStation;
    }

    @Override
    public String toString() {
        return "ProvinceInfoDetailResp{" +
                "CalCusStation='" + CalCusStation + '\'' +
                '}';
    }
}
