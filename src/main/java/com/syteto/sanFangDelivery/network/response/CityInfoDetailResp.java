/*
 * Holds one InfoDetail entry of a city list response: City plus generic Info slots, each read from
 * an optional same-named child element.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CityInfoDetailResp {
    /**
     * City is the only field with accessors and the only one printed by toString; it is null when
     * the tag is absent.
     */
    @Element(name = "City",required = false)
    public String City;
    /**
     * The Info slots are mapped so their values are kept, but they are reachable only through the
     * public fields.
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

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    @Override
    public String toString() {
        return "CityInfoDetailResp{" +
                "City='" + City + '\'' +
                '}';
    }
}
