/*
 * Holds one OrderRemarkDetail entry: a Remark plus the generic slots Info1 to Info10 and asInfo2.
 * Each is optional text, left null when its element is missing. Only Remark has accessors; the
 * other fields are read through their public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name matches the entry name that OrderRemarkInfoResp lists inline.
 */
@Root(name = "OrderRemarkDetail")
public class OrderRemarkInfoResp1 {

    @Element(name = "Remark", required = false)
    public String Remark;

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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Prints only Remark, so the Info slots and asInfo2 never appear in logged output.
     */
    @Override
    public String toString() {
        return "OrderRemarkInfoResp1{" +
                "Remark='" + Remark + '\'' +
                '}';
    }
}
