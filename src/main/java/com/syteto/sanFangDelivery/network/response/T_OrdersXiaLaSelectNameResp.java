/*
 * Maps one InfoDetail element into public String fields: Name, asInfo2 and Info1 to Info10. Every
 * element is optional, so any child absent from the XML leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 下拉框(集货地，发货方，收货方)
 */
@Root(name = "InfoDetail")
public class T_OrdersXiaLaSelectNameResp {

    /**
     * Only Name has a getter and setter; asInfo2 and the Info fields are read and written
     * directly. Simple matches children by name, so the declaration order, with Info1 last, does
     * not affect parsing.
     */
    @Element(name = "Name", required = false)
    public String Name;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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
    @Element(name = "Info1", required = false)
    public String Info1;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    /**
     * Prints Name alone, so two entries that differ only in their Info fields look identical in
     * logs.
     */
    @Override
    public String toString() {
        return "T_OrdersXiaLaSelectNameResp{" +
                "Name='" + Name + '\'' +
                '}';
    }
}
