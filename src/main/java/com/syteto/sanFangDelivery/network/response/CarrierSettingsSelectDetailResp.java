/*
 * Holds one InfoDetail entry of a carrier settings response, with Name, TypeA and the generic Info
 * slots filled from optional child elements by Simple XML.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CarrierSettingsSelectDetailResp {
    /**
     * The Info slots have no accessors here, so other code reads them through the public fields.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;

    /**
     * Name and TypeA are the only fields with getters and setters and the only ones toString
     * prints; a missing tag leaves either one null.
     */
    @Element(name = "Name",required = false)
    public String Name;
    @Element(name = "TypeA",required = false)
    public String TypeA;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTypeA() {
        return TypeA;
    }

    public void setTypeA(String typeA) {
        TypeA = typeA;
    }

    @Override
    public String toString() {
        return "CarrierSettingsSelectDetailResp{" +
                "Name='" + Name + '\'' +
                ", TypeA='" + TypeA + '\'' +
                '}';
    }
}
