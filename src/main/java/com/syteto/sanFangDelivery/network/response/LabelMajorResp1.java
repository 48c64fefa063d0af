/*
 * Holds one Detail entry of a LabelMajor reply: two named note fields with accessors and a set of
 * generic optional elements exposed only as public fields. Simple XML fills each field from the
 * child element with the same annotated name and leaves absent ones null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Detail")
public class LabelMajorResp1 {

    /**
     * Parsing depends only on the annotation name, so renaming a field does not change what is
     * read as long as the annotation is kept.
     */
    @Element(name = "Notejbf10h", required = false)
    public String Notejbf10h;
    @Element(name = "Notejbf11h", required = false)
    public String Notejbf11h;


    /**
     * The Info and asInfo2 elements are accepted but have no getter here.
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

    public String getNotejbf10h() {
        return Notejbf10h;
    }

    public void setNotejbf10h(String notejbf10h) {
        Notejbf10h = notejbf10h;
    }

    public String getNotejbf11h() {
        return Notejbf11h;
    }

    public void setNotejbf11h(String notejbf11h) {
        Notejbf11h = notejbf11h;
    }

    /**
     * Prints only the two note fields.
     */
    @Override
    public String toString() {
        return "LabelMajorResp1{" +
                "Notejbf10h='" + Notejbf10h + '\'' +
                ", Notejbf11h='" + Notejbf11h + '\'' +
                '}';
    }
}
