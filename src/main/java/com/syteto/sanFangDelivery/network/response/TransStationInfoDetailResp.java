/*
 * Binds one InfoDetail entry with optional string children CusStation, CusDest and Inturn, plus
 * Info1 to Info10 and asInfo2, each null when its element is absent. The class implements
 * Serializable, so entries can be passed through Java serialization. Only the three named fields
 * have accessors and appear in toString.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Other detail classes use the same InfoDetail root name; which class is built depends on the
 * field type in the enclosing response, not on this name.
 */
@Root(name = "InfoDetail")
public class TransStationInfoDetailResp implements Serializable {
    @Element(name = "CusStation", required = false) public String CusStation;
    @Element(name = "CusDest", required = false)    public String CusDest;
    /**
     * Read as raw text with no conversion or check.
     */
    @Element(name = "Inturn", required = false)     public String Inturn;

    @Element(name = "Info1", required = false)  public String Info1;
    @Element(name = "Info2", required = false)  public String Info2;
    @Element(name = "Info3", required = false)  public String Info3;
    @Element(name = "Info4", required = false)  public String Info4;
    @Element(name = "Info5", required = false)  public String Info5;
    @Element(name = "Info6", required = false)  public String Info6;
    @Element(name = "Info7", required = false)  public String Info7;
    @Element(name = "Info8", required = false)  public String Info8;
    @Element(name = "Info9", required = false)  public String Info9;
    @Element(name = "Info10", required = false) public String Info10;
    @Element(name = "asInfo2", required = false) public String asInfo2;

    @Override
    public String toString() {
        return "TransStationInfoDetailResp{" +
                "CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", Inturn='" + Inturn + '\'' +
                '}';
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getInturn() {
        return Inturn;
    }

    public void setInturn(String inturn) {
        Inturn = inturn;
    }
}
