/*
 * Holds one InfoDetail entry of a Collecting1 response, with a, zPickMon, zCollectingMon, City and
 * the generic Info slots, each filled by Simple XML from an optional child element of the same
 * name. Values stay raw strings with no parsing, and a missing tag leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class Collecting1DetailResp {
    @Element(name = "a",required = false)
    public String a;

    /**
     * Tag has no Simple XML annotation, so it is never read from the response and starts false on
     * every parsed entry; it is plain in-memory state that other code may set.
     */
    public boolean Tag;

    /**
     * The getters and setters keep the lowercase z of the element name, as in getzPickMon, so
     * callers must use that exact spelling.
     */
    @Element(name = "zPickMon",required = false)
    public String zPickMon;

    @Element(name = "zCollectingMon",required = false)
    public String zCollectingMon;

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

    @Element(name = "City",required = false)
    public String City;

    public String getA() {
        return a;
    }

    /**
     * Prints a, zPickMon, zCollectingMon and City, but neither Tag nor the Info slots.
     */
    @Override
    public String toString() {
        return "Collecting1DetailResp{" +
                "a='" + a + '\'' +
                ", zPickMon='" + zPickMon + '\'' +
                ", zCollectingMon='" + zCollectingMon + '\'' +
                ", City='" + City + '\'' +
                '}';
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getzPickMon() {
        return zPickMon;
    }

    public void setzPickMon(String zPickMon) {
        this.zPickMon = zPickMon;
    }

    public String getzCollectingMon() {
        return zCollectingMon;
    }

    public void setzCollectingMon(String zCollectingMon) {
        this.zCollectingMon = zCollectingMon;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }
}
