/*
 * Holds the inner SHIPMENT element of the reply, nested inside CustomerInfoUploadResp. All
 * thirteen elements are optional strings left null when absent. The class has no accessors, so
 * callers read the public fields directly.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class CustomerInfoUploadDetailResp {
    @Element(name = "UnderType", required = false)
    public String underType;
    @Element(name = "Flag", required = false)
    public String flag;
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

    /**
     * Prints only underType and flag. The Info fields and asInfo2 are left out, so logged output
     * does not show them even when the reply filled them.
     */
    @Override
    public String toString() {
        return "CustomerInfoUploadDetailResp{" +
                "underType='" + underType + '\'' +
                ", flag='" + flag + '\'' +
                '}';
    }
}
