/*
 * Reads one InfoDetail entry of a package list into optional strings through Simple XML. Only
 * PackagingName and Hint have accessors and appear in toString. Every child is optional, so an
 * absent one leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class PackageInfoResp1 {
    /**
     * asInfo2 and Info1 to Info10 have no accessors in this class. They are mapped like the other
     * fields and read through the public fields.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "PackagingName", required = false)
    public String PackagingName;
    /**
     * Hint is kept as raw text, and is null when the element is missing.
     */
    @Element(name = "Hint", required = false)
    public String Hint;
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


    public String getPackagingName() {
        return PackagingName;
    }

    public void setPackagingName(String packagingName) {
        PackagingName = packagingName;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    /**
     * Only PackagingName and Hint appear in the output; a null value prints as the text null.
     */
    @Override
    public String toString() {
        return "PackageInfoResp1{" +
                "PackagingName='" + PackagingName + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
