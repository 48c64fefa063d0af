/*
 * Maps a HejiInfo element with the same optional string children as T_TotalDailyAllResp, except
 * that its count element is MonCountX rather than MonCountZ, so the two classes read different
 * XML. Each missing child leaves its field null, and nothing here converts the text to numbers.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HejiInfo")
public class T_TotalDailyAllResp1 {
    /**
     * Info1 to Info10 and asInfo2 have no accessors and toString leaves them out, so callers use
     * the public fields directly.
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
     * Only an element named MonCountX fills this field.
     */
    @Element(name = "MonCountX", required = false)
    public String MonCountX;
    @Element(name = "HeJi", required = false)
    public String HeJi;

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String HeJi) {
        this.HeJi = HeJi;
    }

    public String getMonCountX() {
        return MonCountX;
    }

    public void setMonCountX(String MonCountX) {
        this.MonCountX = MonCountX;
    }

    @Override
    public String toString() {
        return "T_TotalDailyAllResp1{" +
                "HeJi='" + HeJi + '\'' +
                ", MonCountX='" + MonCountX + '\'' +
                '}';
    }
}
