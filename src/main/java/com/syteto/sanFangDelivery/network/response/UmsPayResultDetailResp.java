/*
 * Binds one InfoDetail entry of the UmsPayResult reply: an optional id plus Info1 to Info10 and
 * asInfo2, each left null when its element is absent.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class UmsPayResultDetailResp {
    /**
     * Kept as a string, not a number, so values with leading zeros or non-digit characters pass
     * through unchanged.
     */
    @Element(name = "id", required = false)     public String id;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints only id; the Info fields and asInfo2 must be read from the public fields.
        return "UmsPayResultDetailResp{" +
                "id='" + id + '\'' +
                '}';
    }
}
