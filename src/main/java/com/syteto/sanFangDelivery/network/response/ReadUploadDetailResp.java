/*
 * Binds a SHIPMENT element holding a Flag, a ReadId and the Info1 to Info10 and asInfo2 text
 * fields, all optional, so any of them may be null. It has no methods, so callers use the public
 * fields directly; ReadUploadResp embeds it as its required SHIPMENT child.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class ReadUploadDetailResp {
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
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
    @Element(name = "asInfo2",required = false)
    public String asInfo2;
    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "ReadId",required = false)
    public String ReadId;

}
