/*
 * Maps a TotalHejiInfo element whose children are all optional strings; any element the XML leaves
 * out stays null. Only HeJi and MonCountZ have accessors and appear in toString, while Info1 to
 * Info10 and asInfo2 are reached as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TotalHejiInfo")
public class T_TotalDailyAllResp {

    /**
     * Info1 through Info10 and asInfo2 have no getters or setters, so code that needs them reads
     * the fields directly.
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
    /**
     * Kept as the raw text of the element; nothing here checks that it holds a number.
     */
    @Element(name = "MonCountZ", required = false)
    public String MonCountZ;
    /**
     * A String, not a number, so any summing or formatting is left to the code that reads it.
     */
    @Element(name = "HeJi", required = false)
    public String HeJi;

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String HeJi) {
        this.HeJi = HeJi;
    }


    public String getMonCountZ() {
        return MonCountZ;
    }

    public void setMonCountZ(String monCountZ) {
        MonCountZ = monCountZ;
    }

    @Override
    public String toString() {
        return "T_TotalDailyAllResp{" +
                "HeJi='" + HeJi + '\'' +
                ", MonCountZ='" + MonCountZ + '\'' +
                '}';
    }
}
