/*
 * Describes one InfoDetail entry of an ImageInfo reply, with two named fields and a run of
 * optional generic elements, all plain public strings set by Simple XML.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ImgTypeDetailResp {

    /**
     * Every element here is optional, so absent ones stay null; the class has no accessors, so
     * readers use the fields directly.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info10", required = false)
    public String Info10;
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

    /**
     * The Java field names differ in case from the XML names Imgtype and ImgSign; only the
     * annotation name is matched against the document.
     */
    @Element(name = "Imgtype", required = false)
    public String imgtype;

    @Element(name = "ImgSign", required = false)
    public String imgSign;

    @Override
    public String toString() {
        return "ImgTypeDetailResp{" +
                "imgtype='" + imgtype + '\'' +
                ", imgSign='" + imgSign + '\'' +
                '}';
    }
}
