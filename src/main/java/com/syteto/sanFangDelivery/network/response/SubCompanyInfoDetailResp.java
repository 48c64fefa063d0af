/*
 * Holds one area InfoDetail entry: an optional AreaName, generic Info1 to Info10 and asInfo2
 * slots, and an in-memory Tag flag exposed through isTag and setTag.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SubCompanyInfoDetailResp {
    @Element(required = false, name = "AreaName")
    public String AreaName;

    /**
     * Not annotated, so Simple never reads it. Each parsed entry starts with Tag true, unlike the
     * false default of an unset boolean, and only setTag or a direct write changes it.
     */
    public boolean Tag = true;

    @Element(required = false, name = "Info1")
    public String Info1;
    @Element(required = false, name = "Info2")
    public String Info2;
    @Element(required = false, name = "Info3")
    public String Info3;
    @Element(required = false, name = "Info4")
    public String Info4;
    @Element(required = false, name = "Info5")
    public String Info5;
    @Element(required = false, name = "Info6")
    public String Info6;
    @Element(required = false, name = "Info7")
    public String Info7;
    @Element(required = false, name = "Info8")
    public String Info8;
    @Element(required = false, name = "Info9")
    public String Info9;
    @Element(required = false, name = "Info10")
    public String Info10;
    @Element(required = false, name = "asInfo2")
    public String asInfo2;

    // -- getter setter --

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Prints AreaName alone, leaving out Tag and the Info slots.
     */
    @Override
    public String toString() {
        return "SubCompanyInfoDetailResp{" +
                "AreaName='" + AreaName + '\'' +
                '}';
    }
}
