/*
 * Holds the single detail block returned for a data upload: a customer name, a flag and eleven
 * reserved text slots, all of them optional strings. ShuJuCaiJiResp reads it as its required
 * InfoDetail element. Only CusName and Flag have getters, and the other values are reached through
 * the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="InfoDetail")
public class ShuJuCaiJiDetail {

    @Element(name = "CusName", required = false)
    public String CusName;

    /**
     * Kept as raw text with no parsing, so whatever its values mean is decided by the code that
     * reads it.
     */
    @Element(name = "Flag", required = false)
    public String Flag;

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
    public String Info9;//预留

    @Element(name = "Info10", required = false)
    public String Info10;//预留

    @Element(name = "asInfo2", required = false)
    public String asInfo2;//预留

    public String getCusName() {
        return CusName;
    }

    public String getFlag() {
        return Flag;
    }

    /**
     * Prints only CusName and Flag.
     */
    @Override
    public String toString() {
        return "ShuJuCaiJiDetail{" +
                "CusName='" + CusName + '\'' +
                ", Flag='" + Flag + '\'' +
                '}';
    }
}
